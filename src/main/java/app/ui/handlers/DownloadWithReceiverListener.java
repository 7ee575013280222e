/*
 * On click, registers the activity's download receiver for DOWNLOAD_COMPLETE broadcasts and then
 * starts a download of the activity's video URL, saved under its title.
 */
package app.ui.handlers;

import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import com.elradex.status.ui.VideoActivity;

// Registers the download-complete receiver and starts downloading the video
//
public class DownloadWithReceiverListener implements View.OnClickListener {

    public final VideoActivity activity; // activity that can play their videos

    public DownloadWithReceiverListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        // Registering before the download starts keeps the completion broadcast from arriving with
        // nobody listening.
        activity.registerReceiver(VideoActivity.getDownloadReceiverOf(activity), intentFilter);
        VideoActivity.startDownload(activity, Uri.parse(VideoActivity.getVideoUrlOf(activity)), VideoActivity.getTitleOf(activity));
    }
}
