/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package fb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import hb.e_2;

/** The queue: b the running tasks by id, c the sequence counter. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public final Map<Integer, e_2> b = new ConcurrentHashMap<>();
    public final AtomicInteger c = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
