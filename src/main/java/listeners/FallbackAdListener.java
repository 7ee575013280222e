package listeners;

import android.content.Intent;

import ads.AdCallback;
import ads.AdRequest;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.SplashLaunchActivity;
import com.elradex.status.ui.MainActivity;

/**
 * The AdMob interstitial that stands in for Facebook's: when it closes, the next one starts
 * loading and the main screen opens.
 */
public class FallbackAdListener extends AdCallback
{
    public final FBAdsActivity activity;
    
    public FallbackAdListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed()
    {
        SplashLaunchActivity.adManager.delegate.loadAd(new AdRequest.AdRequestBuilder().build().requestData);
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
