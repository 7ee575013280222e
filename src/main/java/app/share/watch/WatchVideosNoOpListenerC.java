package app.share.watch;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * Takes the fragment but keeps no reference to it, and a() does nothing.
 */
public class WatchVideosNoOpListenerC implements ab.e_2 {
    public WatchVideosNoOpListenerC(WatchVideos_F fragment) {
    }

    public void a() {
    }
}
