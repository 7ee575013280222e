/*
 * Checks a size-bounded resource cache and its key generator using small fakes: keys that count
 * their digest calls and resources with a fixed size. The tests trace eviction order, what reaches
 * the removal listener, how trim levels shrink the cache, and that a key's name is hashed only
 * once.
 */
package app.image.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import keys.CacheKey;
import org.junit.Test;
import resource.ResourceListener;
import resource.SizedResource;

public class LruResourceCacheTest {

    static final class Key implements CacheKey {
        final String id;
        /**
         * Counts updateDigest calls, so a test can prove that a result was reused.
         */
        int digests;

        Key(String id) {
            this.id = id;
        }

        @Override
        public void updateDigest(MessageDigest digest) {
            digests++;
            digest.update(id.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Records removed resources in order and implements both removal interfaces, so it fits
     * wherever either one is expected.
     */
    static final class Removed implements MemoryCache.ResourceRemovedListener, ResourceListener {
        final List<SizedResource> removed = new ArrayList<>();

        @Override
        public void onResourceRemoved(SizedResource resource) {
            removed.add(resource);
        }
    }

    static SizedResource sized(int size) {
        return () -> size;
    }

    @Test
    public void evictsLeastRecentlyUsedToTheListener() {
        LruResourceCache cache = new LruResourceCache(10);
        Removed listener = new Removed();
        cache.listener = listener;
        // The sizes 4 + 4 + 4 pass 10 on the third put, so the oldest entry, a, is evicted, which
        // leaves 8.
        SizedResource first = sized(4), second = sized(4), third = sized(4);
        cache.putResource(new Key("a"), first);
        cache.putResource(new Key("b"), second);
        cache.putResource(new Key("c"), third);
        assertEquals(List.of(first), listener.removed);
        assertEquals(8, cache.currentSize);
    }

    @Test
    public void replacingAndOversizedResourcesReachTheListener() {
        LruResourceCache cache = new LruResourceCache(10);
        Removed listener = new Removed();
        cache.listener = listener;
        Key key = new Key("a");
        SizedResource old = sized(2), replacement = sized(3), huge = sized(10);
        cache.putResource(key, old);
        // The replacement adds 3 to make 5, then the old entry's 2 is subtracted, which leaves 3.
        assertSame(old, cache.putResource(key, replacement));
        // Size 10 is not below the maximum of 10, so huge is reported at once and is never
        // counted.
        cache.putResource(new Key("b"), huge);
        assertEquals(List.of(old, huge), listener.removed);
        assertEquals(3, cache.currentSize);
    }

    @Test
    public void trimLevelsHalveOrClear() {
        LruResourceCache cache = new LruResourceCache(100);
        for (int i = 0; i < 10; i++) {
            cache.putResource(new Key("k" + i), sized(10));
        }
        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(100, cache.currentSize);
        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertEquals(50, cache.currentSize);
        cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        assertEquals(0, cache.currentSize);
        assertTrue(cache.map.isEmpty());
    }

    @Test
    public void safeKeyIsTheSha256HexAndIsCached() throws Exception {
        CacheKeyGenerator generator = new CacheKeyGenerator();
        Key key = new Key("abc");
        String safeKey = generator.getSafeKey(key);
        // Sixty-four lower-case hex digits, two for each of 32 digest bytes.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", safeKey);
        assertSame(safeKey, generator.getSafeKey(key));
        // Getting the same instance back with only one digest call shows that the second lookup
        // did not hash again.
        assertEquals(1, key.digests);
    }
}
