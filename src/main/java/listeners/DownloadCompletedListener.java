/*
 * Holds the watch fragment so that the downloader's completion callback can close the progress
 * dialog the fragment shows; the listener does nothing else.
 */
package listeners;

import downloader.OnCompleteListener;

import com.elradex.status.ui.fragement.WatchVideos_F;

/**
 * A video download has finished: the progress dialog closes.
 */
public class DownloadCompletedListener implements OnCompleteListener
{
    public final WatchVideos_F fragment;
    
    public DownloadCompletedListener(WatchVideos_F fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onComplete()
    {
        fragment.dismissDialog();
    }
}
