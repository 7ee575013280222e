/*
 * Listens to the Facebook interstitial armed by AdClickHandler. When that ad is dismissed, it
 * starts loading the next one and opens FBAdsActivity with the slide transition.
 */
package admob.listeners;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.elradex.status.FBAdsActivity;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

public class InterstitialDismissListener extends AbstractAdListener
{
    public final AdClickHandler owner;
    
    public InterstitialDismissListener(AdClickHandler owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // The reload comes first so that a later click can see isAdLoaded() true.
        SplashLaunchActivity.interstitialAd.loadAd();
        Activity activity = owner.activity;
        activity.startActivity(new Intent(activity, FBAdsActivity.class));
        owner.activity.overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_left);
    }
}
