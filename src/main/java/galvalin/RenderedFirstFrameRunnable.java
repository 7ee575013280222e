/*
 * When run, passes the listener of its ListenerHolder the Surface on which the first frame was
 * rendered.
 */
package galvalin;

import android.view.Surface;

public class RenderedFirstFrameRunnable implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final Surface surface;

    public RenderedFirstFrameRunnable(VideoEventListener.ListenerHolder listenerHolder, Surface surface) {
        this.listenerHolder = listenerHolder;
        this.surface = surface;
    }

    @Override
    public void run() {
        listenerHolder.listener.onRenderedFirstFrame(surface);
    }
}
