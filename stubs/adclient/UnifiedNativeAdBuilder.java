/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package adclient;

import android.os.RemoteException;

/** Collects the listeners of one native-ad loader. */
public class UnifiedNativeAdBuilder {
    public NativeAdCallback nativeAdCallback;
    public AdListenerWrapper adListener;

    public void setNativeAdCallback(NativeAdCallback callback) throws RemoteException {
        this.nativeAdCallback = callback;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    public UnifiedNativeAdBuilder build() throws RemoteException {
        return this;
    }
}
