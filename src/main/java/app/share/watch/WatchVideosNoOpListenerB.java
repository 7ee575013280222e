package app.share.watch;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * Takes the fragment but keeps no reference to it, and a() does nothing.
 */
public class WatchVideosNoOpListenerB implements ab.c_2 {
    public WatchVideosNoOpListenerB(WatchVideos_F fragment) {
    }

    public void a() {
    }
}
