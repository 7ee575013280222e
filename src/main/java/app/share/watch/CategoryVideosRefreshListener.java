/*
 * On a pull to refresh, reloads the category list through loadVideos; there is no page or hasMore
 * state to reset here.
 */
package app.share.watch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CategoryVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryVideosFragment fragment;

    public CategoryVideosRefreshListener(CategoryVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadVideos();
    }
}
