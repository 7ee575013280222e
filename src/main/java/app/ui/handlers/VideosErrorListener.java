package app.ui.handlers;

import android.view.View;

import com.elradex.status.ui.DetailsVideoActivity;

import ja.r_2;
import ja.v_2;
import ja.w_2;

public class VideosErrorListener implements r_2.a_2 {

    public final DetailsVideoActivity activity; // activity that shows the videos

    public VideosErrorListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the failure and hides the progress bar; the list and adapter are left unchanged.
     */
    @Override
    public void a(v_2 error) {
        w_2.b("error", "Error: " + error.getMessage());
        activity.progressBar.setVisibility(View.GONE);
    }
}
