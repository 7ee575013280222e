/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; the app names some of its
 * classes under other names (ads.*, admob.*, adclient.*, nativead.*). No ad ever fills: a load
 * reports ERROR_CODE_NO_FILL to the listener on the main thread, and nothing is shown.
 */
package ads;

import android.os.Bundle;

/** One ad request; requestData is what a loader is handed. */
public final class AdRequest {
    public final Bundle requestData;

    AdRequest(Bundle requestData) {
        this.requestData = requestData;
    }

    public static final class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest(new Bundle());
        }
    }
}
