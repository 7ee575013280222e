/*
 * Dismissal listener that VideoListAdapter attaches to the shared interstitialAd on the "fb" path
 * when adManager is not used. It reloads that ad and then starts the adapter's stored
 * launchIntent.
 */
package app.ui.adapters;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.elradex.status.SplashLaunchActivity;

public class FbAdDismissListener extends AbstractAdListener {
    public final VideoListAdapter adapter;

    public FbAdDismissListener(final VideoListAdapter adapter) {

        this.adapter = adapter;
    }

    @Override public void onInterstitialDismissed(final Ad ad) {
        // load the next interstitial, then open the target screen
        SplashLaunchActivity.interstitialAd.loadAd();
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
