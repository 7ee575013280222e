/*
 * On each downward scroll, copies the layout manager's child count, item count and first visible
 * position into the fragment, and clears hasMore once the last item is on screen.
 */
package app.share.watch;

import androidx.recyclerview.widget.RecyclerView;

public class AllVideosLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final AllVideosFragment fragment;

    public AllVideosLoadMoreScrollListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            AllVideosFragment.setVisibleItemCount(fragment, AllVideosFragment.getLayoutManager(this.fragment).getChildCount());
            AllVideosFragment.setTotalItemCount(fragment, AllVideosFragment.getLayoutManager(this.fragment).getItemCount());
            AllVideosFragment.setFirstVisibleItem(fragment, AllVideosFragment.getLayoutManager(this.fragment).findFirstVisibleItemPosition());
            if (AllVideosFragment.isHasMore(fragment)) {
                // For example 5 visible from position 15 of 20 items gives 20 >= 20, so hasMore
                // becomes false and this check is skipped until refresh or retry set it true.
                if (AllVideosFragment.getVisibleItemCount(this.fragment) + AllVideosFragment.getFirstVisibleItem(this.fragment) >= AllVideosFragment.getTotalItemCount(this.fragment)) {
                    AllVideosFragment.setHasMore(fragment, false);
                }
            }
        }
    }
}
