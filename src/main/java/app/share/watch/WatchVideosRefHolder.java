package app.share.watch;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * Keeps a fixed reference to the fragment it was created with and nothing else.
 */
public class WatchVideosRefHolder implements ab.d_2 {
    public final WatchVideos_F fragment;

    public WatchVideosRefHolder(WatchVideos_F fragment) {
        this.fragment = fragment;
    }
}
