/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

import android.content.Context;

/** Holds the settings that initialize gave. */
public class Downloader {
    public static final Downloader INSTANCE = new Downloader();

    public volatile DownloaderConfig config;

    public void initialize(Context context, DownloaderConfig config) {
        this.config = config;
    }
}
