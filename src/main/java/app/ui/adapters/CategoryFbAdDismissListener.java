/*
 * Listener that CategoryAdapter attaches to the shared interstitialAd when useAdmobInterstitial is
 * off. On dismissal it reloads that ad and then starts the adapter's stored launchIntent.
 */
package app.ui.adapters;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.elradex.status.SplashLaunchActivity;

public class CategoryFbAdDismissListener extends AbstractAdListener {
    public final CategoryAdapter adapter;

    public CategoryFbAdDismissListener(final CategoryAdapter adapter) {

        this.adapter = adapter;
    }

    @Override public void onInterstitialDismissed(final Ad ad) {
        // load the next interstitial, then open the target screen
        SplashLaunchActivity.interstitialAd.loadAd();
        adapter.activity.startActivity(adapter.launchIntent);
    }
}
