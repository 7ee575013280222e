/*
 * Stand-in for ExoPlayer 2, which no registry here serves. It keeps the player's state (media
 * source, play-when-ready, repeat mode, listeners, released) and decodes and draws nothing.
 */
package com.google.android.exoplayer2;

public final class C {
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;

    private C() {
    }
}
