/*
 * Downloads a program's chapters into the app's files directory and tracks each program's state
 * and each chapter's progress. download() acts as a toggle: based on the state in programStatusMap
 * it resumes, pauses, refuses or starts. Starting checks free space, filters the chapters, asks
 * ApiService for each chapter's real link and hands each one to PRDownloader. Listener callbacks
 * write chapter rows through DbService, with progress writes batched through
 * chapterProgressSubject, and every state change is signalled on programStatusSubject so that
 * trackStatus subscribers re-read the map.
 */
package com.jalviro.android.services;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalviro.android.R;
import com.jalviro.android.app.PJApp;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.model.Program;
import com.jalviro.android.network.PJApi;
import com.jalviro.android.utils.preference.SharedPref;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class DownloadService {


    /**
     * Compared against megabytesAvailable, so the unit is megabytes; the same number is also shown
     * in the insufficient-space message.
     */
    private static final int MINIMUM_SPACE_REQUIRED = 500;

    @Inject
    SharedPref sharedPref;

    @Inject
    Context context;

    @Inject
    PJApi pjApi;

    @Inject
    ObjectMapper objectMapper;

    @Inject
    DbService dbService;

    @Inject
    ApiService apiService;

    /**
     * Maps a program id to its last known state. It lives only in memory, so after a restart every
     * program reads as UNKNOWN until a start, pause, resume or full progress sets it again. Writes
     * come from io threads in several streams, hence the ConcurrentHashMap.
     */
    private Map<Long, DownloadState> programStatusMap = new ConcurrentHashMap<>();
    /**
     * Collects the progress pipeline and each fire-and-forget database write so they can be
     * disposed together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Carries only a program id as a change signal; subscribers look up the actual state in
     * programStatusMap.
     */
    private PublishSubject<Long> programStatusSubject = PublishSubject.create();
    /**
     * Receives a chapter on every progress callback from download(Program, Chapter); init turns
     * these into batched database writes.
     */
    private PublishSubject<Chapter> chapterProgressSubject = PublishSubject.create();


    /**
     * Free space in megabytes on the filesystem holding f, computed as block size times available
     * blocks, divided by 1024*1024. For example, 4096-byte blocks times 256000 free blocks is
     * 1,048,576,000 bytes, which is 1000 MB. API 18 and later use the long getters; older versions
     * cast to long before multiplying so the product does not overflow int.
     */
    private static float megabytesAvailable(File f) {
        StatFs stat = new StatFs(f.getPath());
        long bytesAvailable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } else {
            bytesAvailable = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        }
        return bytesAvailable / (1024.f * 1024.f);
    }


    /**
     * Injection must finish before init, because init's subscriber calls dbService.
     */
    public DownloadService() {
        PJApp.getComponent().injects(this);
        init();
    }

    private void init() {
        // Progress events arrive for every chunk; keeping only the latest state of each chapter
        // every 5 seconds limits database writes to one per chapter per window.
        compositeDisposable.add(chapterProgressSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .buffer(5, TimeUnit.SECONDS)
                .subscribe(chapters -> {
                    // Duplicates are collapsed by Chapter equality. The progress listener pushes
                    // the same Chapter instance every time, so each downloading chapter appears
                    // once per batch, carrying its newest progress, in first-seen order.
                    for (Chapter chapter : new LinkedHashSet<>(chapters))
                        compositeDisposable.add(dbService.insertChapter(chapter)
                                .subscribe(aBoolean -> {
                                }, throwable -> {
                                }));
                }, throwable -> {
                }));
    }

    /**
     * Clears out the chapters the DAO lists as in progress: it deletes each one's file at its
     * stored downloadLink path, then deletes all their rows in one DAO call. Both steps run on io,
     * and errors are swallowed.
     */
    public void clearUnFinishedDownloads() {
        compositeDisposable.add(dbService.listInProgressDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(chapters -> {

                    for (Chapter chapter : chapters) {
                        File file = new File(chapter.getDownloadLink());
                        file.delete();
                    }

                    compositeDisposable.add(dbService.deleteChapters(chapters)
                            .subscribeOn(Schedulers.io())
                            .subscribe(aBoolean -> {
                            }, throwable -> {
                            }));
                }, throwable -> {
                })

        );
    }

    /**
     * With LATEST backpressure, a slow consumer sees only the newest state. Disposing the returned
     * Flowable also disposes the inner subject subscription, through setDisposable.
     */
    public Flowable<DownloadState> trackStatus(Program program) {
        return Flowable.create(e -> {
            // emit the current state right away
            e.onNext(getDownloadState(program));

            e.setDisposable(
                    programStatusSubject.subscribe(programId -> {
                        if (programId == program.getId())
                            e.onNext(getDownloadState(program));
                    }, throwable -> {
                    })
            );
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Turns each database emission of the program's chapters into an average percent, where a
     * downloaded chapter counts as 100 and any other chapter counts its stored progress. For
     * example, one downloaded chapter and two at 40 and 70 give (100+40+70)/3 = 70, by integer
     * division.
     */
    public Flowable<Integer> trackProgress(Program program) {
        return Flowable.create(e ->
                        e.setDisposable(dbService
                                .getProgramChaptersForTrack(program.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(chapters -> {

                                    int progress = 0;
                                    for (Chapter chapter : chapters) {
                                        if (chapter.isDownloaded())
                                            progress += 100;
                                        else
                                            progress += chapter.getProgress();
                                    }
                                    // An empty list emits nothing, which avoids dividing by zero.
                                    if (chapters.size() > 0) {
                                        int totalProgress = progress / chapters.size();
                                        // The state check means a program at 100 is marked
                                        // COMPLETE and signalled only once, not on every later
                                        // emission.
                                        if (totalProgress >= 100 &&
                                                getDownloadState(program) != DownloadState.COMPLETE) {
                                            programStatusMap.put(program.getId(), DownloadState.COMPLETE);
                                            programStatusSubject.onNext(program.getId());
                                        }
                                        e.onNext(totalProgress);


                                    }
                                }, throwable -> {
                                })),
                BackpressureStrategy.LATEST

        );
    }


    /**
     * The internal files directory is both the download target and the place checked for space,
     * and its path plus the file name becomes the chapter's stored downloadLink.
     */
    private String getDirPath() {
        return context.getFilesDir().getAbsolutePath();
    }

    public enum DownloadState {
        DOWNLOADING, PAUSED, COMPLETE, UNKNOWN
    }

    /**
     * A program missing from the map counts as UNKNOWN, which download() treats as a request to
     * start.
     */
    private DownloadState getDownloadState(Program program) {

        return programStatusMap.containsKey(program.getId()) ?
                programStatusMap.get
                        (program.getId()) : DownloadState.UNKNOWN;
    }


    /**
     * Loads the program's chapter rows and resumes each one by its stored PRDownloader id, then
     * marks the program DOWNLOADING and signals subscribers. A database error is passed on as the
     * stream's error.
     */
    private Observable<Boolean> resumeDownload(Program program) {
        return Observable.create(e -> dbService.programChapters(program.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(chapters -> {
                    for (Chapter chapter : chapters) {
                        PRDownloader.resume(chapter.getDownloadId());
                    }
                    programStatusMap.put(program.getId(), DownloadState.DOWNLOADING);
                    programStatusSubject.onNext(program.getId());
                    e.onNext(true);
                    e.onComplete();

                }, throwable -> {
                    e.onError(throwable);
                    e.onComplete();

                }));
    }


    /**
     * Mirrors resumeDownload: it pauses every stored download id and marks the program PAUSED.
     */
    private Observable<Boolean> pauseDownload(Program program) {
        return Observable.create(e -> dbService.programChapters(program.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(chapters -> {
                    for (Chapter chapter : chapters) {
                        PRDownloader.pause(chapter.getDownloadId());
                    }
                    programStatusMap.put(program.getId(), DownloadState.PAUSED);
                    programStatusSubject.onNext(program.getId());
                    e.onNext(true);
                    e.onComplete();

                }, throwable -> {
                    e.onError(throwable);
                    e.onComplete();

                }));

    }

    private Observable<Boolean> startDownload(Program program, List<Chapter> chapters) {
        return Observable.create(e -> {
            // Fails before any network call when fewer than MINIMUM_SPACE_REQUIRED megabytes are
            // free; the message joins two string resources around the number.
            if (megabytesAvailable(new File(getDirPath())) < MINIMUM_SPACE_REQUIRED) {
                e.onError(new Exception(context.getString(R.string.Insufficient_space_need)
                        + " " + MINIMUM_SPACE_REQUIRED + " " + context.getString(R.string.mb_to_download)));
                e.onComplete();
            } else {

                List<Chapter> chaptersToDownload = new ArrayList<>();
                // Skips chapters without access and chapters whose row is already downloaded.
                // getChapter blocks on the subscribing thread, which is io when reached through
                // download().
                for (Chapter chapter : chapters) {
                    if (!chapter.isHasAccess())
                        continue;
                    Chapter downloadChapter = dbService.getChapter(chapter.getId());
                    if (downloadChapter != null && downloadChapter.isDownloaded())
                        continue;

                    chaptersToDownload.add(chapter);
                }
                // When nothing is left to fetch, the stream emits false rather than an error, and
                // the program state stays unchanged.
                if (chaptersToDownload.size() == 0) {
                    e.onNext(false);
                    e.onComplete();
                } else {
                    // Links are resolved concurrently through flatMap, so the collected list may
                    // be in a different order from chaptersToDownload. Because of toList, one
                    // failed lookup fails the whole start and no download begins.
                    Observable.just(chaptersToDownload)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .flatMapIterable(chapterList -> chapterList)
                            .flatMap(chapter -> {
                                // A type of "video", in any letter case, resolves through
                                // videoDetails; every other type is treated as a document and uses
                                // the url from documentDetails. Either way the chapter object is
                                // changed in place and passed on.
                                if (chapter.getType().equalsIgnoreCase("video"))
                                    return apiService.videoDetails(chapter)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .flatMap(videoDetails -> {
                                                chapter.setDownloadLink(videoDetails.getDownloadLink());
                                                return Observable.just(chapter);
                                            });
                                else
                                    return apiService.documentDetails(chapter)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .flatMap(docDetails -> {
                                                chapter.setDownloadLink(docDetails.getUrl());
                                                return Observable.just(chapter);
                                            });

                            })
                            .toList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribeWith(new DisposableSingleObserver<List<Chapter>>() {
                                @Override
                                public void onSuccess(List<Chapter> chapters) {
                                    // Downloads begin only after every link has resolved; the
                                    // program is marked DOWNLOADING after all the requests have
                                    // been started.
                                    for (Chapter chapter : chapters) {
                                        download(program, chapter);
                                    }
                                    programStatusMap.put(program.getId(), DownloadState.DOWNLOADING);
                                    programStatusSubject.onNext(program.getId());
                                    e.onNext(true);
                                    e.onComplete();

                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    e.onError(throwable);
                                    e.onComplete();
                                }
                            });
                }
            }
        });
    }

    /**
     * PAUSED resumes, DOWNLOADING pauses, and COMPLETE fails with "Program already downloaded";
     * any other state starts a download with the given chapters, which only this last case uses.
     * Each branch forwards the inner result or error to the returned Observable.
     */
    public Observable<Boolean> download(Program program, List<Chapter> chapters) {

        return Observable.create(e -> {

            if (getDownloadState(program) == DownloadState.PAUSED) {
                resumeDownload(program)
                        .subscribeOn(Schedulers.io())
                        .subscribe(aBoolean -> {
                            e.onNext(true);
                            e.onComplete();
                        }, throwable -> {
                            e.onError(throwable);
                            e.onComplete();
                        });
            } else if (getDownloadState(program) == DownloadState.DOWNLOADING) {
                pauseDownload(program)
                        .subscribeOn(Schedulers.io())
                        .subscribe(aBoolean -> {
                            e.onNext(true);
                            e.onComplete();
                        }, throwable -> {
                            e.onError(throwable);
                            e.onComplete();
                        });
            } else if (getDownloadState(program) == DownloadState.COMPLETE) {
                e.onError(new Exception("Program already downloaded"));
                e.onComplete();
            } else {
                startDownload(program, chapters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(success -> {
                            e.onNext(success);
                            e.onComplete();
                        }, throwable -> {
                            e.onError(throwable);
                            e.onComplete();
                        })
                ;
            }


        });

    }


    /**
     * Stamps the chapter with the program id, and removes any existing file with the same name so
     * the download writes to a fresh file.
     */
    private void download(Program program, Chapter chapter) {
        chapter.setProgramId(program.getId());
        File file = new File(getDirPath(), chapter.getFileName());
        if (file.exists()) {
            file.delete();
        }


        // The request is tagged with the program id and uses the remote link, which is still in
        // downloadLink at this point.
        DownloadRequest downloadRequest = PRDownloader
                .download(chapter.getDownloadLink(), getDirPath(), chapter.getFileName()).setTag(program.getId())
                .build();
        // start returns the id that pauseDownload and resumeDownload later use; it is stored on
        // the chapter below.
        int downloadId = downloadRequest.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // On completion, the row is rewritten as complete with a fresh timestamp.
                chapter.setTimeCreated(DateTime.now().toDate());
                chapter.setDownloadComplete(true);
                compositeDisposable.add(dbService.insertChapter(chapter)
                        .subscribe(aBoolean -> {
                        }, throwable -> {
                        }));
            }

            @Override
            public void onError(com.downloader.Error error) {

                // On failure, the chapter's row and the file at its downloadLink are removed, so
                // the chapter is not left recorded as partly downloaded.
                compositeDisposable.add(dbService.delete(chapter)
                        .subscribe(aBoolean -> {

                        }, throwable -> {

                        }));

                File file = new File(chapter.getDownloadLink());
                file.delete();
            }
        });

        downloadRequest.setOnProgressListener(progress -> {
            // Integer percent, for example 250 of 1000 bytes gives 25; 0 while the size is unknown.
            int percentage = progress.totalBytes > 0 ? (int) (progress.currentBytes * 100 / progress.totalBytes) : 0;
            // The chapter is marked not complete on each update, and the same object is pushed so
            // that init's batching writes its latest progress.
            chapter.setProgress(percentage);
            chapter.setDownloadComplete(false);
            chapterProgressSubject.onNext(chapter);


        });


        // These fields are set after start, so the row inserted below holds the download id and
        // the local path instead of the remote link.
        chapter.setDownloadId(downloadId);
        chapter.setDownloadLink(getDirPath() + "/" + chapter.getFileName());
        chapter.setDownloadComplete(false);
        chapter.setTimeCreated(DateTime.now().toDate());

        // This first insert gives the chapter a row before any progress arrives, which
        // trackProgress and the pause and resume lookups read.
        compositeDisposable.add(dbService.insertChapter(chapter)
                .subscribe(aBoolean -> {
                }, throwable -> {
                }));

    }


}
