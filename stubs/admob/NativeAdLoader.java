/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adclient.UnifiedNativeAdBuilder;
import ads.AdCallback;
import ads.AdRequest;

/** Loads native ads for the listeners set on its builder. */
public class NativeAdLoader {
    public final UnifiedNativeAdBuilder builder;

    public NativeAdLoader(Context context, UnifiedNativeAdBuilder builder) {
        this.builder = builder;
    }

    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.callback.onAdFailedToLoad(AdCallback.ERROR_CODE_NO_FILL);
            }
        });
    }
}
