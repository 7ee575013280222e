package app.ui.handlers;

import android.view.View;

import com.elradex.status.ui.DetailsVideoActivity;

// Closes the DetailsVideoActivity when clicked.
//
public class CloseActivityListener implements View.OnClickListener {

    public final DetailsVideoActivity activity; // activity that can be closed

    public CloseActivityListener(DetailsVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes the held activity on any click; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
