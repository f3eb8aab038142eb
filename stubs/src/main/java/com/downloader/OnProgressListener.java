// Stand-in for PRDownloader's OnProgressListener (library not served). Called on the worker thread.
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
