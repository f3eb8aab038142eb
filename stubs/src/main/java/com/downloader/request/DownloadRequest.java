// Stand-in for PRDownloader's DownloadRequest (library not served): an HTTP download with OkHttp
// to dirPath/fileName on a worker thread, which can be paused and resumed with a Range request.
// Listeners are called on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "downloader");
        thread.setDaemon(true);
        return thread;
    });
    /** Started requests that have neither completed nor failed. */
    private static final Map<Integer, DownloadRequest> REQUESTS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final File file;
    /** Held by a running transfer, so a resumed one waits until the paused one has let go. */
    private final Object transferLock = new Object();
    private int id;
    private OnDownloadListener onDownloadListener;
    private volatile OnProgressListener onProgressListener;
    private boolean paused;
    /** Bumped by pause: a transfer started under an older value stops quietly. */
    private volatile int run;
    private volatile Call call;

    DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    /** Starts the download on a worker thread and returns the id for pause and resume. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        id = NEXT_ID.getAndIncrement();
        REQUESTS.put(id, this);
        int startRun = run;
        EXECUTOR.execute(() -> transfer(startRun, false));
        return id;
    }

    /** May be set after start: the listener is read each time progress is reported. */
    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    /** For PRDownloader.pause (another package). */
    public static void pause(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.pause();
        }
    }

    /** For PRDownloader.resume (another package). */
    public static void resume(int downloadId) {
        DownloadRequest request = REQUESTS.get(downloadId);
        if (request != null) {
            request.resume();
        }
    }

    private synchronized void pause() {
        if (paused) {
            return;
        }
        paused = true;
        run++;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private synchronized void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        int resumeRun = run;
        EXECUTOR.execute(() -> transfer(resumeRun, true));
    }

    private void transfer(int myRun, boolean resuming) {
        synchronized (transferLock) {
            if (myRun != run) {
                return;
            }
            try {
                long existing = resuming && file.exists() ? file.length() : 0;
                Request.Builder builder = new Request.Builder().url(url);
                if (existing > 0) {
                    builder.header("Range", "bytes=" + existing + "-");
                }
                Call current = CLIENT.newCall(builder.build());
                call = current;
                // A pause that came before call was set could not cancel it.
                if (myRun != run) {
                    return;
                }
                try (Response response = current.execute()) {
                    if (!response.isSuccessful()) {
                        fail();
                        return;
                    }
                    // 206 continues the partial file; 200 sends the whole file again.
                    boolean append = existing > 0 && response.code() == 206;
                    if (!append) {
                        existing = 0;
                    }
                    ResponseBody body = response.body();
                    long length = body.contentLength();
                    long total = length < 0 ? -1 : existing + length;
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(file, append)) {
                        byte[] buffer = new byte[8192];
                        long written = existing;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            if (myRun != run) {
                                return;
                            }
                            out.write(buffer, 0, read);
                            written += read;
                            OnProgressListener listener = onProgressListener;
                            // An unknown size is reported as a total of -1.
                            if (listener != null) {
                                Progress progress = new Progress(written, total);
                                onMain(() -> listener.onProgress(progress));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // A pause cancels the call, which ends the transfer with an IOException.
                if (myRun != run) {
                    return;
                }
                fail();
                return;
            }
            REQUESTS.remove(id);
            onMain(onDownloadListener::onDownloadComplete);
        }
    }

    private void fail() {
        REQUESTS.remove(id);
        onMain(() -> onDownloadListener.onError(new Error()));
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
