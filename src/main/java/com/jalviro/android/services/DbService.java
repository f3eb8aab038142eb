/*
 * Wraps the chapters DAO of the download database in RxJava streams, so callers get chapter rows
 * and write results away from the calling thread. Private helpers wrap each raw DAO call in an
 * Observable, and the public wrappers add the schedulers. Work always runs on io, but some methods
 * deliver results on the Android main thread and others stay on io, so the method chosen sets the
 * caller's thread. The database field must be injected by the constructor before any method runs.
 */
package com.jalviro.android.services;

import com.jalviro.android.app.PJApp;
import com.jalviro.android.db.DownloadDatabase;
import com.jalviro.android.model.Chapter;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class DbService {

    @Inject
    public DownloadDatabase database;

    public DbService() {
        // Injection happens synchronously here, so the service is usable as soon as construction
        // returns.
        PJApp.getComponent().injects(this);
    }

    /**
     * The DAO's Flowable is queried on io and delivered on the main thread, so subscribers can
     * update views directly.
     */
    public Flowable<List<Chapter>> listChapters() {
        return database.chaptersDao().listDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    private Observable<Boolean> deleteChapter(Chapter chapter) {
        // The row is removed first, then the file at the path stored in downloadLink; the result
        // of File.delete is not checked, so the stream emits true even when no file existed.
        return Observable.create(e -> {
            database.chaptersDao().deleteChapter(chapter.getId());
            File file = new File(chapter.getDownloadLink());
            file.delete();
            e.onNext(true);
            e.onComplete();
        });
    }

    private Observable<Boolean> insert(Chapter chapter)
    {
        return Observable.create(e -> {
           database.chaptersDao().insertChapter(chapter);
           e.onNext(true);
           e.onComplete();
        });
    }

    private Observable<Boolean> delete()
    {
        return Observable.create(e -> {
            database.chaptersDao().deleteAll();
            e.onNext(true);
            e.onComplete();
        });
    }

    public Observable<Boolean> delete(Chapter chapter) {
        return deleteChapter(chapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Subscription and delivery both stay on io, so the download callbacks that call this from
     * background threads never hop to the main thread.
     */
    public Observable<Boolean> insertChapter(Chapter chapter)
    {
        return insert(chapter)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<Boolean> deleteAll()
    {
        return delete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single with every chapter row for one program id, delivered on io.
     */
    public Single<List<Chapter>> programChapters(long programId) {
        return database.chaptersDao().getProgramChapters(programId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                ;

    }

    public Single<List<Chapter>> listInProgressDownloads()
    {
        return database.chaptersDao().listInProgressDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                ;
    }

    /**
     * Unlike the other writers, no scheduler is applied, so the DAO delete runs on whichever
     * thread subscribes.
     */
    public Observable<Boolean> deleteChapters(List<Chapter> chapters)
    {
        return Observable.create(e -> {
           database.chaptersDao().delete(chapters);
           e.onNext(true);
           e.onComplete();
        });
    }

    public Flowable<List<Chapter>> getProgramChaptersForTrack(long programId){
        return database.chaptersDao().getProgramChaptersForTrack(programId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                ;
    }



    /**
     * Blocking lookup on the calling thread; the DAO returns a list, so an empty list yields null
     * and otherwise the first row is returned.
     */
    public Chapter getChapter(long chapterId)
    {
        List<Chapter> chapters = database.chaptersDao().getChapter(chapterId);
        return chapters.size() > 0 ? chapters.get(0) : null;
    }

    private Chapter getDownloadChapter(long chapterId) {

        List<Chapter> chapters = database.chaptersDao().getChapter(chapterId);
        // A row that exists but is not marked downloaded also yields null, so only finished
        // downloads count.
        return chapters.size() > 0 && chapters.get(0).isDownloaded() ? chapters.get(0) : null;
    }

    private boolean isChapterDownloaded(long chapterId)  {
        return getDownloadChapter(chapterId) != null;
    }

    private Observable<Boolean> isChapterAvailable(long chapterId){
        return Observable.create(e -> {
            e.onNext(isChapterDownloaded(chapterId));
            e.onComplete();
        });
    }

    /**
     * Emits the downloaded chapter or fails with "No chapter found". The availability check runs
     * on io, then the flatMap queries the DAO a second time through getDownloadChapter, still on
     * io, before the result switches to the main thread.
     */
    public Observable<Chapter> isItemDownloaded(long chapterId) {
        return isChapterAvailable(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(aBoolean -> aBoolean ?
                                      Observable.just(getDownloadChapter(chapterId))
                                      :
                                      Observable.error(new Exception("No chapter found")))
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}
