/*
 * Carries a video size change (width, height, unapplied rotation in degrees and pixel
 * width-to-height ratio). ListenerHolder.dispatchVideoSizeChanged posts it to the holder's handler
 * only when a listener is set. That is why run can call the listener without a null check.
 */
package galvalin;

public class VideoSizeChangedRunnable implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSizeChangedRunnable(VideoEventListener.ListenerHolder listenerHolder, int width, int height,
                                    int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.listenerHolder = listenerHolder;
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public void run() {
        listenerHolder.listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }
}
