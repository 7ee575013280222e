package app.ui.adapters;

import app.image.request.ImageLoadCallback;
import app.image.resource.LoadedImage;
import app.image.target.ImageLoadOptions;

/**
 * The adapter argument is neither stored nor used.
 */
public class ImageLoadListener implements ImageLoadCallback<String, LoadedImage> {

    public ImageLoadListener(final DownloadAdapter downloadAdapter) {
    }

    /**
     * This always returns false and keeps no state.
     */
    @Override
    public boolean onResourceReady(final LoadedImage resource, final String model, final ImageLoadOptions target, final boolean isFirstResource, final boolean isFromMemoryCache) {
        return false;
    }
}
