/*
 * When run, passes the decoder counters to the onVideoEnabled method of the holder's listener,
 * without calling ensureUpdated on them first.
 */
package galvalin;

import decoder.DecoderCounters;

public class VideoEnabledRunnable implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final DecoderCounters counters;

    public VideoEnabledRunnable(VideoEventListener.ListenerHolder listenerHolder, DecoderCounters counters) {
        this.listenerHolder = listenerHolder;
        this.counters = counters;
    }

    @Override
    public void run() {
        listenerHolder.listener.onVideoEnabled(counters);
    }

}
