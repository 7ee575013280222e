/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package admob;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ads.AdCallback;

/** A full-screen ad; it never loads, so isLoaded stays false and show does nothing. */
public class InterstitialManager {
    public final Loader delegate = new Loader();
    public String adUnitId;
    public AdCallback listener;

    public InterstitialManager(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdCallback listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad and reports its close to listener. */
    public void show(AdCallback listener) {
        setAdListener(listener);
        delegate.show();
    }

    public final class Loader {
        public void loadAd(Bundle requestData) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdCallback.ERROR_CODE_NO_FILL);
                }
            });
        }

        public void show() {
        }
    }
}
