/*
 * Ad callback that builds a default ad request on execute and hands its data to the splash
 * activity's shared interstitial manager; the fragment argument is ignored.
 */
package app.share.watch;

import com.elradex.status.SplashLaunchActivity;
import com.elradex.status.ui.fragement.WatchVideos_F;

import ads.AdCallback;
import ads.AdRequest;
import admob.InterstitialManager;

public class AdRequestTask extends AdCallback {

    public AdRequestTask(WatchVideos_F fr){

    }

    @Override
    public void execute() {
        InterstitialManager adManager = SplashLaunchActivity.adManager;
        AdRequest adRequest = new AdRequest.AdRequestBuilder()
                .build();
        adManager.delegate.loadAd(adRequest.requestData);
    }
}
