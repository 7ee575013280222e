/*
 * Stand-in for the StartApp ad SDK, which no registry here serves: no ad network is reached, so
 * init and showAd do nothing.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
