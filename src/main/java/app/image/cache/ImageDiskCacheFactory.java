package app.image.cache;

import android.content.Context;

/**
 * Functions as {@link SizedDiskCacheFactory} with the default
 * disk cache size.
 */
public final class ImageDiskCacheFactory extends SizedDiskCacheFactory {

    /**
     * Initializes the disk cache factory with the default disk cache size and name.
     */
    public ImageDiskCacheFactory(Context context) {
        // Fixed name "image_manager_disk_cache" and size 262144000 (250 × 1024 × 1024).
        super(new AppCacheDirectoryProvider(context, "image_manager_disk_cache"), 262144000);
    }

}
