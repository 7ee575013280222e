/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package adclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Starts the SDK; here that only tells the listener that it is done. */
public final class MobileAdsInitializer {
    private static final MobileAdsInitializer INSTANCE = new MobileAdsInitializer();

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static MobileAdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String applicationId, Object settings, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }
}
