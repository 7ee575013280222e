/*
 * Runs when a download finishes for FullscreenActivity. If the activity's started flag is set, it
 * offers the saved video to other apps through a share chooser. In every case it then shows a
 * toast naming the video. The title comes from the activity, not from the broadcast intent.
 */
package app.ui.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import com.elradex.status.R;
import com.elradex.status.ui.FullscreenActivity;

// Shares the downloaded video if requested and reports the finished download
//
public class FullscreenDownloadReceiver extends BroadcastReceiver {
    public final FullscreenActivity activity; // activity that can listen for download event

    public FullscreenDownloadReceiver(FullscreenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        // Only the share step depends on started; the toast below runs either way.
        if (activity.started) {
            // For example the title "clip" gives external storage plus "/uvideostatus/clip.mp4",
            // so this must match where the download was saved.
            String path = Environment.getExternalStorageDirectory().getPath() + "/uvideostatus/" + FullscreenActivity.getVideoTitle(activity) + ".mp4";
            // A content link through the manifest's FileProvider, readable by the app that receives it.
            Uri myUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            // The shared text includes a store-page link built from this app's package name.
            share.putExtra(Intent.EXTRA_TEXT, "Download Short Videos status for WhatsApp From :  http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, myUri);
            // Without this grant the receiving app could not open the content link in
            // EXTRA_STREAM.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.app_name)));
        }
        // Shown after every broadcast this receiver gets, whether or not the share step ran.
        Toast.makeText(activity, FullscreenActivity.getVideoTitle(activity) + " Download Complete", Toast.LENGTH_LONG).show();
    }
}
