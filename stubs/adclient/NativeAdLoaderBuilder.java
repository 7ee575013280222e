/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package adclient;

import android.content.Context;

/** Makes the builders of native-ad loaders. */
public final class NativeAdLoaderBuilder {
    public static final NativeAdLoaderBuilder instance = new NativeAdLoaderBuilder();

    public final Factory builderFactory = new Factory();

    public static final class Factory {
        public UnifiedNativeAdBuilder create(Context context, String adUnitId, NativeAdapterOptions options) {
            return new UnifiedNativeAdBuilder();
        }
    }
}
