package admob.listeners;

import android.app.Activity;
import android.content.Intent;

import ads.AdCallback;
import ads.AdRequest;
import ads.InterstitialAdManager;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.SplashLaunchActivity;

/**
 * AdMob counterpart of InterstitialDismissListener: when the ad closes, it queues a new load and
 * then opens FBAdsActivity.
 */
public class AdmobInterstitialCallback extends AdCallback
{
    public final AdClickHandler owner;
    
    public AdmobInterstitialCallback(AdClickHandler owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onAdClosed()
    {
        InterstitialAdManager manager = SplashLaunchActivity.adManager;
        // Each close sends a new default request, so the next isLoaded() check in AdClickHandler
        // can succeed.
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        manager.delegate.load(request.requestData);
        Activity activity = owner.activity;
        activity.startActivity(new Intent(activity, FBAdsActivity.class));
        owner.activity.overridePendingTransition(2130772006, 2130772007);
    }
}
