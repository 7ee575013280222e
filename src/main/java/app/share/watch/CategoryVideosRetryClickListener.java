/*
 * The retry button reloads the category list through loadVideos, exactly as pull to refresh does.
 */
package app.share.watch;

import android.view.View;

public class CategoryVideosRetryClickListener implements View.OnClickListener {
    public final CategoryVideosFragment fragment;

    public CategoryVideosRetryClickListener(CategoryVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.loadVideos();
    }
}
