package listeners;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * A video download has finished: the progress dialog closes.
 */
public class DownloadCompletedListener implements ab.b_2
{
    public final WatchVideos_F fragment;
    
    public DownloadCompletedListener(WatchVideos_F fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void a()
    {
        fragment.dismissDialog();
    }
}
