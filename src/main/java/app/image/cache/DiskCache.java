/*
 * Declares a disk cache that maps keys to files, stores entries through a write callback and
 * deletes them.
 */
package app.image.cache;

import java.io.File;

import keys.CacheKey;

public interface DiskCache {

    public File getCacheFile(CacheKey key);

    public void put(CacheKey key, CacheWriteCallback callback);

    public void delete(CacheKey key);

    public interface CacheWriteCallback {
    }

    public interface DiskCacheFactory {
    }
}
