package app.share.watch;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * Runs once the saved video is in the media store, and does what the tapped icon asked: "save"
 * only tells the user, ShareFB, ShareInsta and ShareWhatsapp send the video to that app, and
 * shareToAll lets the user choose.
 */
public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final WatchVideos_F fragment;
    public final String from;

    public MediaScanCompletedListener(WatchVideos_F fragment, String from) {
        this.fragment = fragment;
        this.from = from;
    }

    /** Called on a scanner thread, so the work goes to the UI thread. */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        fragment.runOnUiThread(() -> {
            fragment.dismissDialog();
            if (from.equals("save")) {
                Toast.makeText(fragment, "Saved Into Gallery", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            if (from.equals("ShareFB")) {
                share.setPackage("com.facebook.katana");
            } else if (from.equals("ShareInsta")) {
                share.setPackage("com.instagram.android");
            } else if (from.equals("ShareWhatsapp")) {
                share.setPackage("com.whatsapp");
            } else {
                share = Intent.createChooser(share, "Share Video");
            }
            try {
                fragment.startActivity(share);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(fragment, "App is not installed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
