/*
 * Ad listener that starts loading the splash activity's shared interstitial ad again each time the
 * user dismisses an interstitial; the fragment argument is unused.
 */
package app.share.watch;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.elradex.status.SplashLaunchActivity;
import com.elradex.status.ui.fragement.WatchVideos_F;

public class InterstitialDismissListener extends AbstractAdListener {
    public InterstitialDismissListener(WatchVideos_F fr){

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback

        SplashLaunchActivity.interstitialAd.loadAd();
    }
}
