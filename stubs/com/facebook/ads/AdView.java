/*
 * Stand-in for Facebook Audience Network 5.6.0, whose code is a dex that the library loads at run
 * time and that cannot run on the JVM under Robolectric. An ad never fills: each load reports
 * AdError.NO_FILL to the listener on the main thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/** A banner slot; it stays empty. */
public class AdView extends RelativeLayout implements Ad {
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }
}
