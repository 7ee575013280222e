/*
 * Runs after an interstitial opened from VideoListAdapter is closed: it asks the shared adManager
 * to load the next ad, then starts the adapter's pending launchIntent so the tapped video screen
 * opens.
 */
package app.ui.adapters;

import com.elradex.status.SplashLaunchActivity;

import ads.AdCallback;
import ads.AdRequest;

//ADMOB INTERSTITIAL CALLBACK
public class AdmobInterstitialCallback extends AdCallback {
    public final VideoListAdapter adapter;

    public AdmobInterstitialCallback(final VideoListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        //Interstitial Ad Closed so load another one...
        SplashLaunchActivity.adManager.delegate.loadAd(new AdRequest.AdRequestBuilder().build().requestData);
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
