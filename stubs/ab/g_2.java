/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package ab;

/** Downloader settings: read timeout and connect timeout in milliseconds. */
public class g_2 {
    public final int readTimeout;
    public final int connectTimeout;

    public g_2(a_2 builder, Object unused) {
        this.readTimeout = builder.a;
        this.connectTimeout = builder.b;
    }

    public static class a_2 {
        public int a;
        public int b;
    }
}
