/*
 * Stand-in for Facebook Audience Network 5.6.0, whose code is a dex that the library loads at run
 * time and that cannot run on the JVM under Robolectric. An ad never fills: each load reports
 * AdError.NO_FILL to the listener on the main thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Renders a loaded native ad into a view of a fixed template. */
public final class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    private NativeAdView() {
    }

    /** An empty view: no ad ever loads here, so there is nothing to draw. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
