package listeners;

import android.widget.Toast;

import com.elradex.status.ui.fragement.WatchVideos_F;

import downloader.OnErrorListener;

/**
 * A video download has failed: the progress dialog closes and the user is told.
 */
public class DownloadErrorListener implements OnErrorListener
{
    public final WatchVideos_F fragment;
    
    public DownloadErrorListener(WatchVideos_F fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onError(String error)
    {
        fragment.dismissDialog();
        Toast.makeText(fragment, "Download failed, try again", Toast.LENGTH_LONG).show();
    }
}
