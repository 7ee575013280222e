/*
 * Handles a failed Volley request for the video list by logging the error message and hiding the
 * activity's progress bar; activity.videos is left as it was.
 */
package app.ui.handlers;

import android.view.View;

import com.elradex.status.ui.DetailsVideoActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class VideosErrorListener implements Response.ErrorListener {

    public final DetailsVideoActivity activity; // activity that shows the videos

    public VideosErrorListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("error", "Error: " + error.getMessage());
        activity.progressBar.setVisibility(View.GONE);
    }
}
