package decoder;

/**
 * Counters a video decoder updates on its own thread.
 */
public final class DecoderCounters {
    /** Synchronizing makes the decoder thread's latest counter values visible to the caller. */
    public synchronized void ensureUpdated() {
    }
}
