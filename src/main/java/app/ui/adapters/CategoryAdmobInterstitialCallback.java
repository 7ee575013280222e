package app.ui.adapters;

import com.elradex.status.SplashLaunchActivity;

import app.ads.AdCallback;
import app.ads.AdRequest;

//ADMOB INTERSTITIAL CALLBACK
public class CategoryAdmobInterstitialCallback extends AdCallback {
    public final CategoryAdapter adapter;

    public CategoryAdmobInterstitialCallback(final CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Requests a new ad for the next click, then opens the category screen that
     * CategoryClickListener stored on the adapter.
     */
    @Override
    public void onAdClosed() {
        //Interstitial Ad Closed so load another one...
        SplashLaunchActivity.adManager.adLoader.loadAd(new AdRequest.AdRequestBuilder().build().request);
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
