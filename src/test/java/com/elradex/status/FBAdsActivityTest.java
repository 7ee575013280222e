/*
 * Drives FBAdsActivity under Robolectric. adsFrom fills SplashLaunchActivity's static ad settings
 * as the splash fetch would, so the screen can be built without going through the splash. target
 * and visibility read the next started activity and a view's visibility. The tests walk from the
 * splash to the main screen and back through the exit and thank-you screens, check the share, rate
 * and popup intents, and compare the ad slots under the default and "large" screen configurations
 * for each provider.
 */
package com.elradex.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elradex.status.ui.MainActivity;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import admob.InterstitialManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FBAdsActivityTest {

    /** The ad settings the splash would have fetched, for a provider. */
    public static void adsFrom(String provider) {
        // These fields are static, so values set here outlive any one activity and carry into
        // later builds in the same test; every test that builds FBAdsActivity directly calls this
        // first.
        SplashLaunchActivity.adProvider = provider;
        SplashLaunchActivity.useAdmobInterstitial = false;
        SplashLaunchActivity.useAdmobRewarded = false;
        SplashLaunchActivity.fbBannerId = "fb-banner-1";
        SplashLaunchActivity.subcategoryIcons = new ArrayList<>();
        SplashLaunchActivity.videoUrls = new ArrayList<>();
        // This builds ten pairs matched by index, from "promo0.png" with "com.example.promo0" up
        // to "promo9.png" with "com.example.promo9".
        for (int i = 0; i < 10; i++) {
            SplashLaunchActivity.subcategoryIcons.add("promo" + i + ".png");
            SplashLaunchActivity.videoUrls.add("com.example.promo" + i);
        }
        // Both the interstitial and the manager are created against the application context, not
        // an activity.
        SplashLaunchActivity.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication(), "fb-interstitial-1");
        SplashLaunchActivity.adManager = new InterstitialManager(RuntimeEnvironment.getApplication());
    }

    static String target(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start.
        // If nothing was started it returns null, and this line then throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void fromTheSplashOnToTheAppThenBackExitAndThankYouClosesTheApp() {
        SplashLaunchActivity splash = SplashLaunchActivityTest.startOnline();
        splash.logoImage.performClick();
        // Host.follow asserts that the pending intent targets FBAdsActivity and builds the screen
        // from that intent.
        FBAdsActivity ads = Host.follow(splash, FBAdsActivity.class);
        ads.findViewById(R.id.iv_option1).performClick();
        assertEquals(MainActivity.class.getName(), target(ads));

        // The test expects back to start AppExitActivity rather than simply leaving the screen.
        ads.onBackPressed();
        AppExitActivity exit = Host.follow(ads, AppExitActivity.class);
        exit.findViewById(R.id.rl_exit_button).performClick();
        AppThankYouActivity thanks = Host.follow(exit, AppThankYouActivity.class);
        // The exit button both starts the thank-you screen and finishes the exit screen.
        assertTrue(exit.isFinishing());
        thanks.findViewById(R.id.back_button).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void optionTilesAndPopupItemsStartTheirIntents() {
        adsFrom("fb");
        FBAdsActivity ads = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        ads.findViewById(R.id.iv_option2).performClick();
        // Share sends a chooser that wraps the real intent in EXTRA_INTENT, and the wrapped text
        // must contain the app's store listing address.
        Intent share = shadowOf(ads).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.elradex.status"));
        ads.findViewById(R.id.iv_option3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.elradex.status",
                shadowOf(ads).getNextStartedActivity().getDataString());

        List<String> opened = new ArrayList<>();
        // Items one to four are expected to open, in order, the store listing, a share chooser,
        // the developer page and the privacy policy, as the final list shows.
        for (int item : new int[] {R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.ll_item4}) {
            // The popup is reopened on every pass because clicking an item dismisses it.
            ads.findViewById(R.id.iv_option_more).performClick();
            assertTrue(ads.popupWindow.isShowing());
            ads.popupWindow.getContentView().findViewById(item).performClick();
            assertFalse(ads.popupWindow.isShowing());
            Intent intent = shadowOf(ads).getNextStartedActivity();
            // A chooser intent is recorded as "share" and any other intent by its data URI.
            opened.add(intent.getAction().equals(Intent.ACTION_CHOOSER) ? "share" : intent.getDataString());
        }
        assertEquals(List.of("https://play.google.com/store/apps/details?id=com.elradex.status", "share",
                "https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.developerName,
                SplashLaunchActivity.privacyPolicyUrl), opened);
    }

    @Test
    public void onAPhoneTheLogoTakesTheAdSlots() {
        // With the default qualifiers the screen is phone-sized. For both providers the logo is
        // shown and the shimmer, the banner and that provider's own ad container are gone.
        for (String provider : new String[] {"fb", "admob"}) {
            adsFrom(provider);
            FBAdsActivity ads = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
            assertEquals(provider, View.VISIBLE, visibility(ads, R.id.app_logo));
            assertEquals(provider, View.GONE, visibility(ads, R.id.shimmer_view_container));
            assertEquals(provider, View.GONE, visibility(ads, R.id.banner_container));
            assertEquals(provider, View.GONE, visibility(ads,
                    provider.equals("fb") ? R.id.ad_container : R.id.admob_ad_container));
        }
    }

    @Test
    @Config(qualifiers = "large")
    public void onATabletTheAdsAreAskedForAndPromoImagesStandInForThem() {
        adsFrom("fb");
        FBAdsActivity fb = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        // The logo is checked by polling the main looper, which lets the ad requests made for this
        // screen size settle first. After that the ad container, shimmer and banner are expected
        // gone and ivLogo shown.
        Host.idleUntil(() -> visibility(fb, R.id.app_logo) == View.VISIBLE);
        assertEquals(View.GONE, visibility(fb, R.id.ad_container));
        assertEquals(View.GONE, visibility(fb, R.id.shimmer_view_container));
        assertEquals(View.GONE, visibility(fb, R.id.banner_container));
        assertEquals(View.VISIBLE, visibility(fb, R.id.ivLogo));

        adsFrom("admob");
        FBAdsActivity admob = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        Host.idleUntil(() -> visibility(admob, R.id.app_logo) == View.VISIBLE);
        assertEquals(View.GONE, visibility(admob, R.id.admob_ad_container));
        assertEquals(View.GONE, visibility(admob, R.id.banner_container));
        // The logo click opens a store page for one of adsFrom's ids, so the expected prefix stops
        // at "promo" and any index from 0 to 9 passes.
        admob.findViewById(R.id.app_logo).performClick();
        assertTrue(shadowOf(admob).getNextStartedActivity().getDataString().startsWith(
                "https://play.google.com/store/apps/details?id=com.example.promo"));
    }
}
