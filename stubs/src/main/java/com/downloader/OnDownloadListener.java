// Stand-in for PRDownloader's OnDownloadListener (library not served). Called on the worker thread.
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
