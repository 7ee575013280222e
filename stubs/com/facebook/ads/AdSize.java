/*
 * Stand-in for Facebook Audience Network 5.6.0, whose code is a dex that the library loads at run
 * time and that cannot run on the JVM under Robolectric. An ad never fills: each load reports
 * AdError.NO_FILL to the listener on the main thread.
 */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
