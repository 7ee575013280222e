package app.ui.handlers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.elradex.status.ui.FullscreenActivity;

// Downloads the shown video into the uvideostatus folder, named by its title
//
public class DislikeClickListener implements View.OnClickListener {

    public final FullscreenActivity activity; // activity that plays the video

    public DislikeClickListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Queues the download with DownloadManager; title "clip" gives <external storage>/uvideostatus/clip.mp4,
     * the file that FullscreenDownloadReceiver shares.
     */
    @Override
    public void onClick(View v) {
        String title = FullscreenActivity.getVideoTitle(activity);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(FullscreenActivity.getVideoUrl(activity)))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir("/uvideostatus", title + ".mp4");
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
