/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

/** Downloader settings: read timeout and connect timeout in milliseconds. */
public class DownloaderConfig {
    public final int readTimeout;
    public final int connectTimeout;

    public DownloaderConfig(Builder builder) {
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
    }

    public static class Builder {
        public int readTimeout;
        public int connectTimeout;
    }
}
