package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elradex.status.ui.DetailsVideoActivity;

// Reloads the videos when the user swipes to refresh.
//
public class VideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final DetailsVideoActivity activity; // activity that shows the videos

    public VideosRefreshListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * The swipe spinner stays on until something calls setRefreshing(false), as
     * VideosLoadWithLogListener and VideosRefreshErrorListener do.
     */
    @Override
    public void onRefresh() {

        DetailsVideoActivity.passCount(activity, 1);
        activity.refreshVideos();
        DetailsVideoActivity.passFlag(activity, true);
    }
}
