/*
 * Tests how SplashLaunchActivity starts. Online, it fetches subcategories and ad settings into
 * static fields and then shows the ad layout. A logo or action-image tap opens FBAdsActivity
 * whatever the provider. Offline, it shows a no-network dialog whose retry loads again once a
 * connection exists and whose exit button finishes the screen. startOnline is also used by other
 * test classes as their way into the app.
 */
package com.elradex.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class SplashLaunchActivityTest {

    /**
     * This runs before every test here. startOnline also calls Host.start itself, because callers
     * in other classes do not run this method.
     */
    @Before
    public void startService() {
        Host.start();
    }

    /** Starts the app as the launcher would and waits for the splash's fetches and loadAds. */
    public static SplashLaunchActivity startOnline() {
        Host.start();
        SplashLaunchActivity activity = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        // The ad layout becoming visible marks the fetches and loadAds as done; Host.idleUntil
        // gives up after ten seconds.
        Host.idleUntil(() -> activity.adLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void onlineStartLoadsSubcategoriesAndCredentialsThenShowsTheAds() {
        SplashLaunchActivity activity = startOnline();
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingIndicator.getVisibility());
        // Index 2 holds "promo3.png", so these values come from the web service's data and do not
        // follow the numbering that adsFrom produces.
        assertEquals(10, SplashLaunchActivity.subcategoryIcons.size());
        assertEquals("promo3.png", SplashLaunchActivity.subcategoryIcons.get(2));
        assertEquals("com.example.promo.three", SplashLaunchActivity.videoUrls.get(2));
        assertEquals("fb", SplashLaunchActivity.adProvider);
        assertEquals("fb-banner-1", SplashLaunchActivity.fbBannerId);
        assertEquals("fb-interstitial-1", SplashLaunchActivity.fbInterstitialId);
        assertEquals("fb-native-1", SplashLaunchActivity.fbRewardedId);
        assertNotNull(SplashLaunchActivity.interstitialAd);
    }

    @Test
    public void logoTapOpensFbAdsActivityWhateverTheProvider() {
        SplashLaunchActivity activity = startOnline();
        for (String provider : new String[] {"fb", "admob", "none"}) {
            // The settings are switched between taps on one activity. Whatever the provider and
            // admob flag, each tap must start FBAdsActivity.
            SplashLaunchActivity.adProvider = provider;
            SplashLaunchActivity.useAdmobInterstitial = provider.equals("none");
            activity.logoImage.performClick();
            // Each call removes the intent it returns, so every loop pass checks only the intent
            // from its own tap.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(provider, FBAdsActivity.class.getName(), next.getComponent().getClassName());
        }
        activity.actionImage.performClick();
        assertEquals(FBAdsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineStartShowsTheNoNetworkDialogWhoseRetryLoadsAgain() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity start offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashLaunchActivity activity = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        // The test expects loadingLayout to stay null, because the offline start shows the dialog
        // without binding the loading views.
        assertEquals(null, activity.loadingLayout);

        dialog.findViewById(R.id.retryBtn).performClick();
        // Retrying while still offline shows a second dialog, bringing the count to two.
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // A connected Wi-Fi network is installed so that the next retry goes online.
        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.retryBtn).performClick();
        Host.idleUntil(() -> activity.adLayout.getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.dismissImage).performClick();
        assertEquals(false, dialog.isShowing());

        // The second dialog, opened by the offline retry, is still shown, and its exit button is
        // used here.
        Dialog again = ShadowDialog.getShownDialogs().get(1);
        again.findViewById(R.id.exitBtn).performClick();
        assertEquals(false, again.isShowing());
        // Exit closes the dialog and finishes the activity.
        assertEquals(true, activity.isFinishing());
    }
}
