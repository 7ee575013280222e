/*
 * Checks VideoEventListener.ListenerHolder. Its dispatch calls, and the event runnables posted on
 * its handler, reach the listener only when that handler's looper runs, and they arrive in the
 * order they were posted. A holder given a listener but a null handler throws
 * NullPointerException. A holder given a null listener keeps a null handler, and its dispatch
 * calls deliver nothing. Recorder turns each callback into a short string so the whole sequence is
 * compared at once.
 */
package galvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import decoder.DecoderCounters;
import java.util.ArrayList;
import java.util.List;
import media.Format;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoEventListenerTest {

    /**
     * Appends one string per callback, in arrival order. The size entry uses Java's float text, so
     * 1.5f shows as "1.5".
     */
    static final class Recorder implements VideoEventListener {
        final List<String> events = new ArrayList<>();

        public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
            events.add("size " + width + "x" + height + " " + rotation + " " + ratio);
        }

        public void onDroppedFrames(int count, long elapsed) {
            events.add("dropped " + count + " " + elapsed);
        }

        public void onRenderedFirstFrame(Surface surface) {
            events.add("first frame");
        }

        public void onDecoderInitialized(String name, long timestamp, long duration) {
            events.add("decoder " + name);
        }

        public void onInputFormatChanged(Format format) {
            events.add("format");
        }

        public void onVideoEnabled(DecoderCounters counters) {
            events.add("enabled");
        }

        public void onVideoDisabled(DecoderCounters counters) {
            events.add("disabled");
        }
    }

    @Test
    public void eventsArriveThroughTheHandler() {
        Recorder recorder = new Recorder();
        Handler handler = new Handler(Looper.getMainLooper());
        VideoEventListener.ListenerHolder holder = new VideoEventListener.ListenerHolder(handler, recorder);
        // The dispatch call posts the event instead of calling the listener directly, so nothing
        // is recorded until the main looper idles.
        holder.dispatchVideoSizeChanged(640, 360, 90, 1.5f);
        // The runnables take the holder and the event's values and are posted on the same handler,
        // so they run after the size event.
        handler.post(new DroppedFramesRunnable(holder, 3, 40L));
        handler.post(new VideoDisabledRunnable(holder, new DecoderCounters()));
        assertEquals(List.of(), recorder.events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("size 640x360 90 1.5", "dropped 3 40", "disabled"), recorder.events);
    }

    @Test
    public void aListenerNeedsAHandlerAndNoListenerDispatchesNothing() {
        // A real listener with no handler fails at construction.
        assertThrows(NullPointerException.class, () -> new VideoEventListener.ListenerHolder(null, new Recorder()));
        VideoEventListener.ListenerHolder silent =
                new VideoEventListener.ListenerHolder(new Handler(Looper.getMainLooper()), null);
        // With no listener the handler is left null, so dispatching has nowhere to post. The test
        // passes as long as the dispatch and the idle that follows throw nothing.
        assertNull(silent.handler);
        silent.dispatchVideoSizeChanged(1, 1, 0, 1f);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
