/*
 * Declares how a pool stores, looks up, names, sizes and evicts bitmaps by key;
 * BitmapAttributeStrategy implements it.
 */
package app.image.pool;

import android.graphics.Bitmap;

public interface BitmapStrategy {

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    String getKey(int width, int height, Bitmap.Config config);

    String getBitmapKey(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    Bitmap removeLast();
}
