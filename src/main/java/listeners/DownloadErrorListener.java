package listeners;

import android.widget.Toast;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * A video download has failed: the progress dialog closes and the user is told.
 */
public class DownloadErrorListener implements ab.a_2
{
    public final WatchVideos_F fragment;
    
    public DownloadErrorListener(WatchVideos_F fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void a(String error)
    {
        fragment.dismissDialog();
        Toast.makeText(fragment, "Download failed, try again", Toast.LENGTH_LONG).show();
    }
}
