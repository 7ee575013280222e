/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

/** What to download, and where to. */
public class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
