/*
 * Close callback for the interstitial that CategoryAdapter shows on the admob path. It requests a
 * new ad from adManager so one is ready for the next tap, then starts the adapter's stored
 * launchIntent.
 */
package app.ui.adapters;

import com.elradex.status.SplashLaunchActivity;

import ads.AdCallback;
import ads.AdRequest;

//ADMOB INTERSTITIAL CALLBACK
public class CategoryAdmobInterstitialCallback extends AdCallback {
    public final CategoryAdapter adapter;

    public CategoryAdmobInterstitialCallback(final CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        //Interstitial Ad Closed so load another one...
        SplashLaunchActivity.adManager.delegate.loadAd(new AdRequest.AdRequestBuilder().build().requestData);
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
