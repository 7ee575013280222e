/*
 * Disk cache that stores nothing: every lookup returns null, and writes and deletes are ignored.
 */
package app.image.cache;

import java.io.File;

import keys.CacheKey;

public class NoOpDiskCache implements DiskCache {

    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    @Override
    public void put(CacheKey key, CacheWriteCallback callback) {
        // Do nothing.
    }

    @Override
    public void delete(CacheKey key) {
        // Do nothing.
    }
}
