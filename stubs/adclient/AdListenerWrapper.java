/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package adclient;

import ads.AdCallback;

/** Hands a native ad's events to the app's callback. */
public class AdListenerWrapper {
    public final AdCallback callback;

    public AdListenerWrapper(AdCallback callback) {
        this.callback = callback;
    }
}
