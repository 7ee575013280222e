package app.image.cache;

import resource.ResourceListener;
import resource.SizedResource;

import android.annotation.SuppressLint;

import keys.CacheKey;
import util.LruCache;

public class LruResourceCache extends LruCache implements MemoryCache {
    public ResourceRemovedListener listener;

    /**
     * Constructor for LruCache.
     *
     * sizeMiBs The maximum total size of the resources that
     *                the memory cache can hold
     */
    public LruResourceCache(int sizeMiBs) {
        super(sizeMiBs);
    }

    @Override
    public int sizeOf(Object value) {
        // Every stored value must be a SizedResource, or this cast throws ClassCastException.
        return ((SizedResource) value).getSize();
    }


    @SuppressLint("InlinedApi")
    public void trimMemory(int level) {
        // Levels from MODERATE up empty the cache. Levels from BACKGROUND up to MODERATE halve it,
        // e.g. maxSize 100 becomes 50. Lower levels do nothing.
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            // Clear everything on moderate or low memory situations.
            trimToSize(0);
        } else if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // Trim to half on background.
            trimToSize(maxSize / 2);
        }
    }


    @Override
    public void onItemEvicted(Object key, Object value) {
        CacheKey item = (CacheKey) key;
        SizedResource oldItem = (SizedResource) value;
        // The listener is optional and is cast to ResourceListener, so it must implement that type
        // too.
        if (listener != null) {
            ((ResourceListener) listener).onResourceRemoved(oldItem);
        }
    }

    public SizedResource putResource(CacheKey key, SizedResource  resource) {
        // Returns the value put returns for the key.
        return (SizedResource) super.put(key, resource);
    }



}
