/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package fb;

import android.content.Context;

import ab.g_2;

/** Holds the settings that init gave. */
public class a_2 {
    public static final a_2 a = new a_2();

    public volatile g_2 config;

    public void a(Context context, g_2 config) {
        this.config = config;
    }
}
