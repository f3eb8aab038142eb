// Stand-in for PRDownloader's Error (library not served): handed to OnDownloadListener.onError
// when the server answers an error status or the transfer fails.
package com.downloader;

public class Error {
}
