/*
 * Handles a click by arming an interstitial ad that is already loaded or, if none is ready,
 * opening FBAdsActivity at once. adProvider picks the ad path, and for "fb" the
 * useAdmobInterstitial flag switches between adManager and interstitialAd. When an ad is ready,
 * only a loading dialog is raised and a listener installed, and that listener opens FBAdsActivity
 * after the ad closes. All of this state is read from static fields of SplashLaunchActivity, so
 * adProvider must be non-null before any click or equals throws.
 */
package admob.listeners;

import android.content.Intent;
import android.view.View;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public class AdClickHandler implements View.OnClickListener
{
    
    /**
     * The ad listeners read this back to navigate after an ad closes.
     */
    public final SplashLaunchActivity activity;
    
    public AdClickHandler(SplashLaunchActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        if(SplashLaunchActivity.adProvider.equals("fb"))
        {
            if(SplashLaunchActivity.useAdmobInterstitial)
            {
                // Ready ad: nothing is started here, and navigation waits for
                // AdmobInterstitialCallback.onAdClosed.
                if(SplashLaunchActivity.adManager.isLoaded())
                {
                    SplashLaunchActivity.showAdLoadingDialogCompat(activity);
                    SplashLaunchActivity.adManager.setAdListener(new AdmobInterstitialCallback(this));
                }
                else
                {
                    activity.startActivity(new Intent(activity, FBAdsActivity.class));
                    activity.overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_left);
                    // No ad is ready, so the screen opens now and a StartApp ad is shown on top of
                    // it.
                    StartAppAd.showAd(activity);
                }
            }
            else
            {
                // Same split on readiness, with InterstitialDismissListener doing the navigation
                // after dismissal.
                if(SplashLaunchActivity.interstitialAd.isAdLoaded())
                {
                    SplashLaunchActivity.showAdLoadingDialog(activity);
                    SplashLaunchActivity.interstitialAd.setAdListener(new InterstitialDismissListener(this));
                }
                else
                {
                    activity.startActivity(new Intent(activity, FBAdsActivity.class));
                    activity.overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_left);
                    StartAppAd.showAd(activity);
                }
            }
        }
        else if(SplashLaunchActivity.adProvider.equals("admob"))
        {
            if(SplashLaunchActivity.adManager.isLoaded())
            {
                SplashLaunchActivity.showAdLoadingDialogCompat(activity);
                SplashLaunchActivity.adManager.setAdListener(new AdmobInterstitialCallback(this));
            }
            else
            {
                activity.startActivity(new Intent(activity, FBAdsActivity.class));
                activity.overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_left);
                StartAppAd.showAd(activity);
            }
        }
        else
        {
            // Any provider value other than the two handled navigates with no ad at all.
            activity.startActivity(new Intent(activity, FBAdsActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_to_right, R.anim.slide_out_to_left);
        }
    }
}
