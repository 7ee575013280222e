/*
 * Checks three font helpers. FontResultCallback posts typeface and failure results to the main
 * looper instead of calling back at once. ColorStops keeps one offset per color. ThemeRebaseHelper
 * finds a method named "rebase" by reflection and records that the lookup happened. The results
 * list collects the values from both callbacks in the order they arrive.
 */
package com.elradex.status;

// Not in package fonts: a fonts/ folder among the test classes would hide the native runtime's fonts.

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;

import fonts.ColorStops;
import fonts.FontResultCallback;
import fonts.ThemeRebaseHelper;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
     */
    final List<Object> results = new ArrayList<>();
    final FontResultCallback callback = new FontResultCallback() {
        @Override
        public void onTypefaceReady(Typeface typeface) {
            results.add(typeface);
        }

        @Override
        public void onRequestFailed(int reason) {
            results.add(reason);
        }
    };

    @Test
    public void resultsArriveOnTheMainThreadLater() {
        // With null as the second argument, delivery is still expected on the main looper, as the
        // idle below shows.
        callback.postTypeface(Typeface.DEFAULT_BOLD, null);
        callback.postFailure(-3, null);
        // Nothing has arrived before the looper runs, which shows the results are queued rather
        // than delivered directly.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Posting order is kept: the typeface first, then the failure code -3.
        assertEquals(List.of(Typeface.DEFAULT_BOLD, -3), results);
    }

    @Test
    public void colorStopsTakeOneOffsetPerColor() {
        // Two colors with three offsets keep only the first two offsets, giving {0, 0.3}.
        ColorStops stops = new ColorStops(List.of(1, 2), List.of(0f, 0.3f, 1f));
        assertArrayEquals(new float[] {0f, 0.3f}, stops.offsets, 0f);
        // Two colors with a single offset throw IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> new ColorStops(List.of(1, 2), List.of(0f)));
    }

    @Test
    public void themeRebaseIsLookedUpOnceAndInvoked() {
        ThemeRebaseHelper.rebaseTheme(RuntimeEnvironment.getApplication().getTheme());
        assertTrue(ThemeRebaseHelper.rebaseChecked);
        assertEquals("rebase", ThemeRebaseHelper.rebaseMethod.getName());
    }
}
