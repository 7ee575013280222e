package app.ui.adapters;

import com.elradex.status.SplashLaunchActivity;

import app.ads.AdCallback;
import app.ads.AdRequest;

public class CategoryFbInterstitialCallback extends AdCallback {
    public final CategoryAdapter adapter;

    public CategoryFbInterstitialCallback(final CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Queues a fresh ad request, then opens the category screen prepared in adapter.launchIntent.
     */
    @Override
    public void onAdClosed() {
        //Interstitial Ad Closed so load another one...
        SplashLaunchActivity.adManager.adLoader.loadAd(new AdRequest.AdRequestBuilder().build().request);
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
