package util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache that evicts the least recently used entries first. Subclasses give each
 * value its size and hear about every eviction.
 */
public class LruCache<K, V> {
    /** Access-ordered, so iteration starts at the least recently used entry. */
    public final Map<K, V> map = new LinkedHashMap<>(100, 0.75f, true);
    public int maxSize;
    public int currentSize;

    public LruCache(int size) {
        this.maxSize = size;
    }

    /** The size of one value; 1 by default, so maxSize then counts entries. */
    public int sizeOf(V value) {
        return 1;
    }

    /** Called for each value that leaves the cache through eviction or replacement. */
    public void onItemEvicted(K key, V value) {
    }

    /**
     * Stores the value and returns the one it replaced. A value as large as the cache is not
     * stored and is reported as evicted at once.
     */
    public synchronized V put(K key, V value) {
        int itemSize = sizeOf(value);
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        currentSize += itemSize;
        V old = map.put(key, value);
        if (old != null) {
            currentSize -= sizeOf(old);
            if (!old.equals(value)) {
                onItemEvicted(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    /** Evicts least recently used entries until the total size is at most size. */
    public synchronized void trimToSize(int size) {
        Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry<K, V> last = it.next();
            it.remove();
            currentSize -= sizeOf(last.getValue());
            onItemEvicted(last.getKey(), last.getValue());
        }
    }
}
