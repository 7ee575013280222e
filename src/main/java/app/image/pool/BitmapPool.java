/*
 * Declares a bitmap pool that hands out bitmaps by size and config, takes them back, and frees
 * memory.
 */
package app.image.pool;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    boolean put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
