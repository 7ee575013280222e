/*
 * Ad callback that, when executed, builds a default ad request and passes its data to the
 * interstitial manager shared by the splash activity; the fragment argument is not kept.
 */
package app.share.watch;

import com.elradex.status.SplashLaunchActivity;
import com.elradex.status.ui.fragement.WatchVideos_F;

import ads.AdCallback;
import ads.AdRequest;
import admob.InterstitialManager;

public class AdRequestFallbackTask extends AdCallback {

    public AdRequestFallbackTask(WatchVideos_F fr){

    }

    @Override
    public void execute() {
        InterstitialManager adManager = SplashLaunchActivity.adManager;
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .build();
        adManager.delegate.loadAd(adRequest.requestData);
    }
}
