/*
 * Stand-in for ExoPlayer 2, which no registry here serves. It keeps the player's state (media
 * source, play-when-ready, repeat mode, listeners, released) and decodes and draws nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
