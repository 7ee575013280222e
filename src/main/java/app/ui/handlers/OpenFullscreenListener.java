package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.elradex.status.ui.FullscreenActivity;
import com.elradex.status.ui.VideoActivity;

// Listener to Open a FullscreenActivity that plays a video
//
public class OpenFullscreenListener implements View.OnClickListener {

    public final VideoActivity activity; // activity that can be opened

    public OpenFullscreenListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
          Intent intent = new Intent(activity, FullscreenActivity.class);
          // Only the URL is passed, under the key "video"; FullscreenActivity must read that same
          // key and gets no title from this intent.
          intent.putExtra("video", VideoActivity.getVideoUrlOf(activity));
          activity.startActivity(intent);
    }
}
