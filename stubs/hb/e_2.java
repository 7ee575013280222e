/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package hb;

/**
 * One download task: b url, c directory, d file name, e sequence number, k progress listener, l and
 * m completion listeners, n error listener, o id, q state.
 */
public class e_2 {
    public final String b;
    public final String c;
    public final String d;
    public int e;
    public ab.d_2 k;
    public callbacks.ShareCallback l;
    public ab.b_2 m;
    public ab.a_2 n;
    public int o;
    public volatile ab.j_2 q;

    public e_2(f_2 request) {
        this.b = request.url;
        this.c = request.dirPath;
        this.d = request.fileName;
    }
}
