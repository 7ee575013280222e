package app.image.cache;

import android.content.Context;

/**
 * Only keeps the context and cache name; neither is checked, so null is kept as is.
 */
public class AppCacheDirectoryProvider implements SizedDiskCacheFactory.CacheDirectoryProvider {

    public final Context context;
    public final String cacheName;

    /**
     * Sets up the provider with the given cache name.
     */
    public AppCacheDirectoryProvider(Context context, String diskCacheName) {
        this.context = context;
        this.cacheName = diskCacheName;
    }
}
