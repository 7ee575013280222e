/*
 * Close callback for the adManager interstitial that VideoListAdapter shows when adProvider is
 * "fb" and useAdmobInterstitial is set. It requests the next ad, then starts the stored
 * launchIntent.
 */
package app.ui.adapters;

import com.elradex.status.SplashLaunchActivity;

import ads.AdCallback;
import ads.AdRequest;

public class FbInterstitialCallback extends AdCallback {
    public final VideoListAdapter adapter;

    public FbInterstitialCallback(final VideoListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        //Interstitial Ad Closed so load another one...
        SplashLaunchActivity.adManager.delegate.loadAd(new AdRequest.AdRequestBuilder().build().requestData);
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
