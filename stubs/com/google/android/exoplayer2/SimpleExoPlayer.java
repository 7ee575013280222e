/*
 * Stand-in for ExoPlayer 2, which no registry here serves. It keeps the player's state (media
 * source, play-when-ready, repeat mode, listeners, released) and decodes and draws nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    public final List<EventListener> listeners = new ArrayList<>();
    public MediaSource mediaSource;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public int repeatMode;
    public int videoScalingMode;
    public boolean released;

    /** Takes the source; with nothing to decode, the player is ready at once. */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        setState(playWhenReady, STATE_READY);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        setState(playWhenReady, playbackState);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private void setState(boolean playWhenReady, int playbackState) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
