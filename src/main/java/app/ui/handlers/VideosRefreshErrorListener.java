package app.ui.handlers;

import com.elradex.status.ui.DetailsVideoActivity;

import ja.r_2;
import ja.v_2;
import ja.w_2;

public class VideosRefreshErrorListener implements r_2.a_2 {

    public final DetailsVideoActivity activity; // activity that shows the videos

    public VideosRefreshErrorListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the failure and stops the swipe spinner; items already in videoList are kept.
     */
    @Override
    public void a(v_2 error) {
        w_2.b("error", "Error: " + error.getMessage());
        DetailsVideoActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
    }
}
