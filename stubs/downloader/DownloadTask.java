/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

import callbacks.ShareCallback;

/** One download task and the listeners it reports to. */
public class DownloadTask {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public int sequenceNumber;
    public OnProgressListener onProgressListener;
    public ShareCallback shareCallback;
    public OnCompleteListener onCompleteListener;
    public OnErrorListener onErrorListener;
    public int downloadId;
    public volatile DownloadStatus status;

    public DownloadTask(DownloadRequest request) {
        this.url = request.url;
        this.dirPath = request.dirPath;
        this.fileName = request.fileName;
    }
}
