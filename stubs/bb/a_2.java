/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package bb;

/** Holds the executors. */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final b_2 b = new b_2();

    public static a_2 a() {
        return INSTANCE;
    }
}
