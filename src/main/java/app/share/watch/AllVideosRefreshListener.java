/*
 * On a pull to refresh, resets the page to 1, reloads the list through loadVideos and sets hasMore
 * back to true.
 */
package app.share.watch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AllVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllVideosFragment fragment;

    public AllVideosRefreshListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AllVideosFragment.setPageNumber(this.fragment, 1);
        fragment.loadVideos();
        AllVideosFragment.setHasMore(fragment, true);
    }
}
