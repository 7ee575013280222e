/*
 * Pools bitmaps by exact width, height and config. put and get each build a Key from a small
 * KeyPool and pass it to a GroupedLinkedMap, which keeps the key for a new group or recycles it
 * back to the pool. removeLast evicts from the group least recently requested. The string keys use
 * the same format as Key.toString.
 */
package app.image.pool;

import util.BitmapPoolUtils;

import android.graphics.Bitmap;

public class BitmapAttributeStrategy implements BitmapStrategy {

    static class KeyPool extends ObjectPool<Key> {

        public KeyPool() { }

        public Key get(int width, int height, Bitmap.Config config) {
            // Reuses a queued Key when there is one; all three fields are overwritten, so nothing
            // from its earlier use survives.
            Key result = queue.poll();
            if (result == null) {
                result = create();
            }
            result.width = width;
            result.height = height;
            result.config = config;
            return result;
        }

        @Override
        public Key create() {
            return new Key(this);
        }

    }

    static class Key implements Poolable {

        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void recycle() {
            // Hands this key back to the pool that made it; ObjectPool drops it once 20 are
            // already held.
            pool.release(this);
        }

        @Override
        public String toString() {
            return createKey(width, height, config);
        }

        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof Key) {
                final Key other = (Key) o;
                if (width == other.width) {
                    if (height == other.height) {
                        // Config is compared by identity, which matches for enum constants.
                        if (config == other.config) {
                            result = true;
                        }
                    }
                }
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals; for example 100x200 with a null config gives
            // 31*100+200 = 3300, then 31*3300+0 = 102300.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

    }

    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap<Key, Bitmap> groupedMap =
            new GroupedLinkedMap<>();

    @Override
    public void put(Bitmap bitmap) {
        final Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedMap.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // The map recycles this lookup key if a group matches, and otherwise keeps it as the new
        // group's key; null means no pooled bitmap of exactly this size and config.
        final Key key = keyPool.get(width, height, config);
        return groupedMap.get(key);
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config config) {
        return createKey(width, height, config);
    }

    @Override
    public String getBitmapKey(Bitmap bitmap) {
        return createKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public static String createKey(int width, int height, Bitmap.Config config) {
        // For example 100, 200, ARGB_8888 gives "[100x200], ARGB_8888"; a null config prints as
        // null.
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapPoolUtils.getBitmapByteSize(bitmap);
    }

    @Override
    public Bitmap removeLast() {
        return groupedMap.removeLast();
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + groupedMap;
    }
}
