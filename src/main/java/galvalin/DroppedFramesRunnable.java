/*
 * Packages a dropped-frame count and the elapsed milliseconds. When run, it passes both to the
 * listener of its ListenerHolder.
 */
package galvalin;

public class DroppedFramesRunnable implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final int droppedFrameCount;
    public final long elapsedMs;

    public DroppedFramesRunnable(VideoEventListener.ListenerHolder listenerHolder, int droppedFrameCount, long elapsedMs) {
        this.listenerHolder = listenerHolder;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public void run() {
        // The holder's listener is read only at run time, and run calls it with no null check.
        listenerHolder.listener.onDroppedFrames(droppedFrameCount, elapsedMs);
    }
}
