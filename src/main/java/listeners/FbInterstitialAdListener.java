package listeners;

import android.content.Intent;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.SplashLaunchActivity;
import com.elradex.status.ui.MainActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

/**
 * Facebook interstitial shown from option one: when it is dismissed, the next one starts loading
 * and the main screen opens.
 */
public class FbInterstitialAdListener extends AbstractAdListener
{
    public final FBAdsActivity activity;
    
    public FbInterstitialAdListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        SplashLaunchActivity.interstitialAd.loadAd();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
