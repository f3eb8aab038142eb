// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): the calls the app
// makes, backed by the small OkHttp downloader in DownloadRequest.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {

    private PRDownloader() {
    }

    /** Nothing to set up: the client and the worker threads are made on first use. */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops the transfer and keeps the partial file; unknown or finished ids are ignored. */
    public static void pause(int downloadId) {
        DownloadRequest.pause(downloadId);
    }

    /** Continues a paused transfer from the partial file's length; otherwise does nothing. */
    public static void resume(int downloadId) {
        DownloadRequest.resume(downloadId);
    }
}
