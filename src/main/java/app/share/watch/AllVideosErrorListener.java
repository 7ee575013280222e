/*
 * Handles a failed first load of the all-videos list: it logs the Volley error message and hides
 * the fragment's progress bar, leaving the video list and the page counter unchanged.
 */
package app.share.watch;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import android.view.View;

public class AllVideosErrorListener implements Response.ErrorListener {
    public final AllVideosFragment fragment;

    public AllVideosErrorListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        VolleyLog.d("error", "Error: " + volleyError.getMessage());
        fragment.progressBar.setVisibility(View.GONE);

    }
}
