/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package ab;

/** Told that a download failed. */
public interface a_2 {
    void a(String error);
}
