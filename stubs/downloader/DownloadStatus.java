/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

/** The state of a download task. */
public enum DownloadStatus {
    QUEUED, RUNNING, COMPLETED, FAILED
}
