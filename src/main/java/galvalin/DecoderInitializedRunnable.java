/*
 * Carries a decoder-initialized event (decoder name, timestamp and duration in ms) so that it can
 * be posted to a handler. When run, it passes these values to the listener of its ListenerHolder.
 */
package galvalin;

public class DecoderInitializedRunnable implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final String decoderName;
    public final long initTimestampMs;
    public final long initDurationMs;

    public DecoderInitializedRunnable(VideoEventListener.ListenerHolder listenerHolder, String decoderName, long initTimestampMs, long initDurationMs) {
        this.listenerHolder = listenerHolder;
        this.decoderName = decoderName;
        this.initTimestampMs = initTimestampMs;
        this.initDurationMs = initDurationMs;
    }

    @Override
    public void run() {
        listenerHolder.listener.onDecoderInitialized(decoderName, initTimestampMs, initDurationMs);
    }
}
