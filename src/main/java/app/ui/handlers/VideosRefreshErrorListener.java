package app.ui.handlers;

import com.elradex.status.ui.DetailsVideoActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class VideosRefreshErrorListener implements Response.ErrorListener {

    public final DetailsVideoActivity activity; // activity that shows the videos

    public VideosRefreshErrorListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the failure and stops the swipe spinner; items already in videos are kept.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("error", "Error: " + error.getMessage());
        DetailsVideoActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
    }
}
