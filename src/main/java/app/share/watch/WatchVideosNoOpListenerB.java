package app.share.watch;

import com.elradex.status.ui.fragement.WatchVideos_F;

import downloader.OnPauseListener;

/**
 * Takes the fragment but keeps no reference to it, and onPause() does nothing.
 */
public class WatchVideosNoOpListenerB implements OnPauseListener {
    public WatchVideosNoOpListenerB(WatchVideos_F fragment) {
    }

    public void onPause() {
    }
}
