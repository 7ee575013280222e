package app.share.watch;

import com.elradex.status.ui.fragement.WatchVideos_F;

import downloader.OnProgressListener;

/**
 * Keeps a fixed reference to the fragment it was created with and shows it the download's progress.
 */
public class WatchVideosRefHolder implements OnProgressListener {
    public final WatchVideos_F fragment;

    public WatchVideosRefHolder(WatchVideos_F fragment) {
        this.fragment = fragment;
    }

    /** For example 512 of 1024 bytes shows 50%. */
    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        if (totalBytes > 0) {
            fragment.updateProgress((int) (currentBytes * 100 / totalBytes));
        }
    }
}
