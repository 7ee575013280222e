/*
 * On click, starts downloading the activity's video URL under its title, without registering a
 * download receiver first.
 */
package app.ui.handlers;

import android.net.Uri;
import android.view.View;

import com.elradex.status.ui.VideoActivity;

public class PlayVideoListener implements View.OnClickListener {

    public final VideoActivity activity; // activity that can play their videos

    public PlayVideoListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoActivity.startDownload(activity, Uri.parse(VideoActivity.getVideoUrlOf(activity)), VideoActivity.getTitleOf(activity));
    }
}
