/*
 * Stand-in for ExoPlayer 2, which no registry here serves. It keeps the player's state (media
 * source, play-when-ready, repeat mode, listeners, released) and decodes and draws nothing.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
