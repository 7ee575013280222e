/*
 * Stand-in for Facebook Audience Network 5.6.0, whose code is a dex that the library loads at run
 * time and that cannot run on the JVM under Robolectric. An ad never fills: each load reports
 * AdError.NO_FILL to the listener on the main thread.
 */
package com.facebook.ads;

/** Empty callbacks; subclasses override the ones they need. */
public abstract class AbstractAdListener implements InterstitialAdListener {
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
