package listeners;

import adclient.MobileAdsInitializer;

import com.elradex.status.SplashLaunchActivity;

/**
 * Told when the ad SDK has started; the splash needs nothing more from it.
 */
public class InitializationListener implements MobileAdsInitializer.OnInitializationCompleteListener
{
    public final SplashLaunchActivity activity;
    
    public InitializationListener(SplashLaunchActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onInitializationComplete()
    {
    }
}
