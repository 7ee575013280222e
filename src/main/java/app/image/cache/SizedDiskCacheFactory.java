package app.image.cache;

/**
 * A DiskCache factory holding a directory provider and a fixed cache size.
 */
public class SizedDiskCacheFactory implements DiskCache.DiskCacheFactory {

    public interface CacheDirectoryProvider {
    }

    public final int diskCacheSize;
    public final CacheDirectoryProvider cacheDirProvider;

    /**
     * The size is stored as given, with no range check. ImageDiskCacheFactory passes 262144000,
     * which is 250 × 1024 × 1024.
     */
    public SizedDiskCacheFactory(CacheDirectoryProvider provider, int size) {
        this.diskCacheSize = size;
        this.cacheDirProvider = provider;
    }
}
