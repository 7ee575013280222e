/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** downloadTasks runs the downloads, a few at a time. */
public class DownloadExecutors {
    public final ExecutorService downloadTasks = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
}
