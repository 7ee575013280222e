/*
 * Holds the splash activity plus the cloud image and spin animation given at construction. A tap
 * restarts the spin and then calls SplashLaunchActivity.retryLoading.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.elradex.status.SplashLaunchActivity;

/**
 * Retry on the no-network dialog: spins the cloud again and runs the loading again.
 */
public class RetryClickHandler implements View.OnClickListener
{
    public final SplashLaunchActivity activity;
    public final ImageView cloudSpin;
    public final Animation spinAnimation;
    
    public RetryClickHandler(SplashLaunchActivity activity, ImageView cloudSpin, Animation spinAnimation)
    {
        this.activity = activity;
        this.cloudSpin = cloudSpin;
        this.spinAnimation = spinAnimation;
    }
    
    @Override
    public void onClick(View v)
    {
        // The spin starts before retryLoading, so the user sees feedback while the loading runs.
        cloudSpin.startAnimation(spinAnimation);
        SplashLaunchActivity.retryLoading(activity);
    }
}
