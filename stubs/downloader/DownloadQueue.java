/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The queue: the running tasks by id, and the sequence counter. */
public class DownloadQueue {
    private static final DownloadQueue INSTANCE = new DownloadQueue();

    public final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final AtomicInteger sequence = new AtomicInteger();

    public static DownloadQueue getInstance() {
        return INSTANCE;
    }
}
