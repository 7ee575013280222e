/*
 * Handles a failed refresh or retry of the category list: it logs the Volley error message and
 * stops the swipe spinner, leaving the list emptied by loadVideos.
 */
package app.share.watch;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class CategoryVideosRefreshErrorListener implements Response.ErrorListener {
    public final CategoryVideosFragment fragment;

    public CategoryVideosRefreshErrorListener(CategoryVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d("error", "Error: " + volleyError.getMessage());
        CategoryVideosFragment.getSwipeRefresh(fragment).setRefreshing(false);
    }
}
