package galvalin;

import android.os.Handler;
import android.view.Surface;

import decoder.DecoderCounters;
import media.Format;

public interface VideoEventListener {

    /**
     * Called when the size of the rendered video changes.
     *
     * @param width                    视频的width.
     * @param height                   视频的height.
     * @param unAppliedRotationDegrees rotation of the video in degrees.
     * @param pixelWidthHeightRatio    ratio of width to height of each pixel.
     */
    void onVideoSizeChanged(int width, int height, int unAppliedRotationDegrees, float pixelWidthHeightRatio);

    void onDroppedFrames(int count, long elapsed);

    void onRenderedFirstFrame(Surface surface);

    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onInputFormatChanged(Format format);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoDisabled(DecoderCounters counters);

    /**
     * Pairs a listener with the handler its callbacks are posted to. A null listener is allowed
     * and turns every dispatch into a no-op.
     */
    final class ListenerHolder {
        public final Handler handler;
        public final VideoEventListener listener;

        public ListenerHolder(Handler handler, VideoEventListener listener) {
            // A listener needs a handler to receive events on
            if (listener != null) {
                // A listener without a handler fails here at construction rather than at the first
                // dispatch.
                if (handler == null) {
                    throw new NullPointerException();
                }
            }
            // The handler is dropped when there is no listener, so a non-null handler always means
            // a non-null listener.
            this.handler = listener != null ? handler:null;
            this.listener = listener;
        }
        public void dispatchVideoSizeChanged(final int width, final int height,
                                             final int unappliedRotationDegrees,
                                             final float pixelWidthHeightRatio){
            if (listener != null) {
                handler.post(new VideoSizeChangedRunnable(this,width,height,unappliedRotationDegrees,pixelWidthHeightRatio));
            }
        }
    }
}
