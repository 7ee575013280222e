/*
 * Glide request listener for DownloadAdapter thumbnails that observes loads without changing how
 * Glide handles them.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * The adapter argument is not kept.
     */
    public ImageLoadListener(final DownloadAdapter downloadAdapter) {
    }

    @Override
    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable into the target itself.
        return false;
    }

    /**
     * Returning false lets Glide show the error placeholder, if any.
     */
    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
        return false;
    }
}
