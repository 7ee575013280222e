/*
 * When the interstitial armed by AdClickHandler closes, loads a fresh ad into adManager and then
 * opens FBAdsActivity from the owning handler's activity with the slide transition.
 */
package admob.listeners;

import android.app.Activity;
import android.content.Intent;

import ads.AdCallback;
import ads.AdRequest;
import admob.InterstitialManager;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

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
        InterstitialManager manager = SplashLaunchActivity.adManager;
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        // Reloading before navigating lets the next click find isLoaded() true. The request is
        // built with no extra options.
        manager.delegate.loadAd(request.requestData);
        Activity activity = owner.activity;
        activity.startActivity(new Intent(activity, FBAdsActivity.class));
        owner.activity.overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_left);
    }
}
