package app.share.watch;

import com.elradex.status.ui.fragement.WatchVideos_F;

import downloader.OnStartOrResumeListener;

/**
 * Takes the fragment but keeps no reference to it, and onStartOrResume() does nothing.
 */
public class WatchVideosNoOpListenerC implements OnStartOrResumeListener {
    public WatchVideosNoOpListenerC(WatchVideos_F fragment) {
    }

    public void onStartOrResume() {
    }
}
