/*
 * When run, passes a new input Format to the listener of its ListenerHolder, on whichever thread
 * executes it.
 */
package galvalin;

import media.Format;

public class InputFormatChangedRunnable implements Runnable {
    public final VideoEventListener.ListenerHolder listenerHolder;
    public final Format format;

    public InputFormatChangedRunnable(VideoEventListener.ListenerHolder listenerHolder, Format format) {
        this.listenerHolder = listenerHolder;
        this.format = format;
    }

    @Override
    public void run() {
        listenerHolder.listener.onInputFormatChanged(format);
    }
}
