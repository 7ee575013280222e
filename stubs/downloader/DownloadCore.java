/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

/** Holds the executors. */
public class DownloadCore {
    private static final DownloadCore INSTANCE = new DownloadCore();

    public final DownloadExecutors executors = new DownloadExecutors();

    public static DownloadCore getInstance() {
        return INSTANCE;
    }
}
