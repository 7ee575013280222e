/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package nativead;

import admob.AdVideoController;

/** A loaded native ad: the parts the app lays out itself. */
public abstract class NativeAdData {
    public interface OnLoadedListener {
        void onLoaded(NativeAdData nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract AdVideoController getVideoController();

    public abstract void destroy();
}
