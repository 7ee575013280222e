/*
 * Close callback that CategoryAdapter uses on the "fb" path when useAdmobInterstitial is set,
 * where the ad is shown through adManager. On close it requests a new ad there and starts the
 * stored launchIntent.
 */
package app.ui.adapters;

import com.elradex.status.SplashLaunchActivity;

import ads.AdCallback;
import ads.AdRequest;

public class CategoryFbInterstitialCallback extends AdCallback {
    public final CategoryAdapter adapter;

    public CategoryFbInterstitialCallback(final CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        //Interstitial Ad Closed so load another one...
        SplashLaunchActivity.adManager.delegate.loadAd(new AdRequest.AdRequestBuilder().build().requestData);
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
