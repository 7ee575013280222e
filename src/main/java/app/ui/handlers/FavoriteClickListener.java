package app.ui.handlers;

import android.view.View;

import com.elradex.status.ui.FullscreenActivity;

// Downloads the shown video and shares it once the download completes
//
public class FavoriteClickListener implements View.OnClickListener {

    public final FullscreenActivity activity; // activity that plays the video

    public FavoriteClickListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets started first, so FullscreenDownloadReceiver opens the share chooser when the download
     * completes.
     */
    @Override
    public void onClick(View v) {
        activity.started = true;
        new DislikeClickListener(activity).onClick(v);
    }
}
