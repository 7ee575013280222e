/*
 * Reacts to download-complete broadcasts for DownloadAdapter by offering the finished video to
 * other apps through a share chooser.
 */
package app.ui.adapters;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {
    public final DownloadAdapter owner;

    public DownloadReceiver(final DownloadAdapter owner) {

        this.owner = owner;
    }

    @Override public void onReceive(final Context context, final Intent intent) {
        long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // Nothing happens unless the adapter's downloadReady is true. The file is chosen by
        // owner.videoName, so for videoName "clip" the shared file is external storage
        // /VideoStatus/clip.mp4, served through the package's ".fileprovider" authority.
        if (owner.downloadReady) {
            // share the downloaded video file
            Uri soundUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    new File(Environment.getExternalStorageDirectory().getPath() + "/VideoStatus/" + owner.videoName + ".mp4"));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, soundUri);
            // The read grant lets the receiving app open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share, "Share Sound File"));
        }
    }
}
