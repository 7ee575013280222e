/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package bb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** b runs the downloads, a few at a time. */
public class b_2 {
    public final ExecutorService b = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });
}
