package app.ui.handlers;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.elradex.status.ui.FullscreenActivity;

import java.io.File;

// Downloads the shown video into the uvideostatus folder, named by its title
//
public class DislikeClickListener implements View.OnClickListener {

    public final FullscreenActivity activity; // activity that plays the video

    public DislikeClickListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Queues the download with DownloadManager; title "clip" gives <external storage>/uvideostatus/clip.mp4,
     * the file that FullscreenDownloadReceiver shares. A video opened from the saved tab is a file there
     * already, which DownloadManager cannot fetch.
     */
    @Override
    public void onClick(View v) {
        String title = FullscreenActivity.getVideoTitle(activity);
        String url = FullscreenActivity.getVideoUrl(activity);
        if (!url.startsWith("http")) {
            Toast.makeText(activity, "Already saved", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "uvideostatus/" + title + ".mp4");
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(file));
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
