// Stand-in for PRDownloader's DownloadRequestBuilder (library not served).
package com.downloader.request;

import java.io.File;

public class DownloadRequestBuilder {

    private final String url;
    private final File file;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    /** The stand-in does not use the tag. */
    public DownloadRequestBuilder setTag(Object tag) {
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, file);
    }
}
