// Stand-in for PRDownloader's Progress (library not served): bytes written so far and the file's
// full size (-1 when the server gives none), both counted from the start of the file.
package com.downloader;

public class Progress {

    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
