/*
 * When run, calls ensureUpdated on the decoder counters and then passes them to the
 * onVideoDisabled method of the holder's listener.
 */
package galvalin;

import decoder.DecoderCounters;

public class VideoDisabledRunnable implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final DecoderCounters counters;

    public VideoDisabledRunnable(VideoEventListener.ListenerHolder listenerHolder, DecoderCounters counters) {
        this.listenerHolder = listenerHolder;
        this.counters = counters;
    }

    @Override
    public void run() {
        // The enable event makes no such call, so only this event updates the counters before
        // delivery.
        counters.ensureUpdated();
        listenerHolder.listener.onVideoDisabled(counters);
    }
}
