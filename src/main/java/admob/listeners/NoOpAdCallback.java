/*
 * Supplies a video lifecycle callback whose end-of-video event does nothing.
 */
package admob.listeners;

import admob.AdVideoController;

public final class NoOpAdCallback extends AdVideoController.VideoLifecycleCallbacks
{
    @Override
    public void onVideoEnd()
    {
    }
}
