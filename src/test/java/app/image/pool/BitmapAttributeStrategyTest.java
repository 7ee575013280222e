/*
 * Checks a bitmap pool strategy that keys bitmaps by exact width, height and config. A get must
 * match all three, entries within a key come back last in first out, and removeLast takes from the
 * least recently used key.
 */
package app.image.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapAttributeStrategyTest {

    static Bitmap bitmap(int w, int h, Bitmap.Config config) {
        return Bitmap.createBitmap(w, h, config);
    }

    @Test
    public void returnsOnlyAnExactMatchLastPutFirst() {
        BitmapAttributeStrategy strategy = new BitmapAttributeStrategy();
        Bitmap first = bitmap(10, 20, Bitmap.Config.ARGB_8888);
        Bitmap second = bitmap(10, 20, Bitmap.Config.ARGB_8888);
        strategy.put(first);
        strategy.put(second);
        // 20x10 has the same pixel count as 10x20 but is a different key.
        assertNull(strategy.get(20, 10, Bitmap.Config.ARGB_8888));
        assertNull(strategy.get(10, 20, Bitmap.Config.RGB_565));
        assertSame(second, strategy.get(10, 20, Bitmap.Config.ARGB_8888));
        assertSame(first, strategy.get(10, 20, Bitmap.Config.ARGB_8888));
        assertNull(strategy.get(10, 20, Bitmap.Config.ARGB_8888));
        // 10 × 20 pixels at 4 bytes each for ARGB_8888 gives 800.
        assertEquals(800, strategy.getSize(first));
        assertEquals("[10x20], ARGB_8888", strategy.getBitmapKey(first));
    }

    @Test
    public void removeLastWalksFromTheLeastRecentlyUsedGroup() {
        BitmapAttributeStrategy strategy = new BitmapAttributeStrategy();
        Bitmap small = bitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap large = bitmap(2, 2, Bitmap.Config.ARGB_8888);
        strategy.put(small);
        strategy.put(large);
        strategy.get(3, 3, Bitmap.Config.ARGB_8888);
        strategy.put(bitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Getting 1x1 makes that key the most recently used, so removeLast takes the 2x2 bitmap
        // first and then the remaining 1x1.
        strategy.get(1, 1, Bitmap.Config.ARGB_8888);
        assertSame(large, strategy.removeLast());
        assertSame(small, strategy.removeLast());
        assertNull(strategy.removeLast());
        // With every key emptied, toString shows no entries.
        assertEquals("AttributeStrategy:\n  GroupedLinkedMap(  )", strategy.toString());
    }
}
