/*
 * Stand-in for ExoPlayer 2, which no registry here serves. It keeps the player's state (media
 * source, play-when-ready, repeat mode, listeners, released) and decodes and draws nothing.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** A single progressive media file. */
public class ExtractorMediaSource implements MediaSource {
    public final Uri uri;

    public interface EventListener {
    }

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }
}
