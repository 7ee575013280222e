/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package adclient;

import android.graphics.drawable.Drawable;

import nativead.NativeAdData;

/** A loaded native ad with its icon. */
public abstract class UnifiedNativeAdImpl extends NativeAdData {
    public Image icon;

    public static class Image {
        public Drawable drawable;
    }
}
