/*
 * Shows a freshly loaded native ad in a container by inflating the ad_unified layout, filling it
 * through populateNativeAdView and making it the container's only child. The current ad is kept in
 * the static SplashLaunchActivity.nativeAd, and this callback destroys it when a new one replaces
 * it.
 */
package admob.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.elradex.status.R;
import com.elradex.status.SplashLaunchActivity;

import nativead.NativeAdData;

public final class InterstitialLayoutCallback implements NativeAdData.OnLoadedListener
{
    
    public final FrameLayout container;
    public final Activity activity;
    
    public InterstitialLayoutCallback(FrameLayout container, Activity activity)
    {
        this.container = container;
        this.activity = activity;
    }
    
    @Override
    public void onLoaded(NativeAdData nativeAd)
    {
        // Release the previously shown ad before replacing it
        NativeAdData previousAd = SplashLaunchActivity.nativeAd;
        if(previousAd != null)
        {
            previousAd.destroy();
        }
        // The ad is stored before it is displayed so that the next load can find and destroy it.
        SplashLaunchActivity.nativeAd = nativeAd;
        container.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        SplashLaunchActivity.populateNativeAdView(nativeAd, adView);
        // Clearing first keeps the slot to a single ad view when loads repeat.
        container.removeAllViews();
        container.addView(adView);
    }
}
