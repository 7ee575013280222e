package admob.listeners;

import ads.VideoController;

/**
 * Lifecycle callbacks where the end of a video triggers nothing.
 */
public final class NoOpAdCallback extends VideoController.VideoLifecycleCallbacks
{
    @Override
    public void onVideoEnd()
    {
    }
}
