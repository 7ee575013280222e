/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: no ad network is reached, so
 * init and showAd do nothing.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void showAd(Context context) {
    }
}
