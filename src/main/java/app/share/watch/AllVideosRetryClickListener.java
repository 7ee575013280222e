/*
 * The retry button does what pull to refresh does: page back to 1, loadVideos, then hasMore set to
 * true.
 */
package app.share.watch;

import android.view.View;

public class AllVideosRetryClickListener implements View.OnClickListener {
    public final AllVideosFragment fragment;

    public AllVideosRetryClickListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AllVideosFragment.setPageNumber(this.fragment, 1);
        this.fragment.loadVideos();
        AllVideosFragment.setHasMore(fragment, true);
    }
}
