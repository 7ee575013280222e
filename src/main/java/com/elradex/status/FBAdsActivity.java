/*
 * Ad-hosting screen whose onCreate fills a native-ad slot and a banner slot through two
 * independent switches on SplashLaunchActivity.adProvider. It then wires three option tiles and
 * the more-options button to listeners. showPopup builds a four-item popup menu placed against the
 * anchorView field, which onCreate sets. showNextAd either arms an already loaded interstitial
 * behind a loading dialog or goes straight to MainActivity. showPopupFor and triggerNextAd are
 * static entry points that forward to those two methods on a given instance. Ads are requested
 * only on tablets, as ThemeUtils.isTablet decides. Back opens AppExitActivity without finishing
 * this screen.
 */
package com.elradex.status;

import listeners.AdmobInterstitialAdListener;
import listeners.AnchorClickListener;
import listeners.FallbackAdListener;
import listeners.FbInterstitialAdListener;
import listeners.OptionOneClickListener;
import listeners.OptionThreeClickListener;
import listeners.OptionTwoClickListener;
import listeners.PopupItemFourListener;
import listeners.PopupItemOneListener;
import listeners.PopupItemThreeListener;
import listeners.PopupItemTwoListener;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elradex.status.ui.MainActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import androidx.appcompat.app.AppCompatActivity;

import util.ThemeUtils;

/**
 * Screen with one native ad slot and one banner, both chosen by SplashLaunchActivity.adProvider. It
 * also has three option tiles and a popup menu opened from iv_option_more.
 */
public class FBAdsActivity extends AppCompatActivity {

    /**
     * Holds the most recently created popup; each showPopup call assigns a new window to it.
     */
    public PopupWindow popupWindow;
    /**
     * onCreate sets this to iv_option_more. showPopup positions the window against this field, so
     * it must be assigned before any popup is shown.
     */
    public ImageView anchorView;


    @Override
    public void onBackPressed() {
        // Back starts AppExitActivity and calls neither super nor finish, so this screen stays on
        // the stack beneath the exit screen.
        Intent intent = new Intent(FBAdsActivity.this, AppExitActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below reads from activity_ads. An id absent from that layout yields
        // null, and the visibility or listener calls on it then throw.
        setContentView(R.layout.activity_ads);

        //Native Ads
        switch (SplashLaunchActivity.adProvider) {
            // "fb" shows an AdMob native ad instead when useAdmobRewarded is set. The banner
            // below is chosen separately and stays Facebook.
            case "fb":
                if (SplashLaunchActivity.useAdmobRewarded) {
                    //AdMob Native Ad Show
                    if (ThemeUtils.isTablet(FBAdsActivity.this)) {

                        final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                        FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                        ImageView imageView = findViewById(R.id.app_logo);

                        SplashLaunchActivity.showAdmobNativeAd(FBAdsActivity.this, frameLayout, imageView);
                    } else {
                        final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                        FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                        ImageView imageView = findViewById(R.id.app_logo);
                        // Non-tablets hide the shimmer view and the AdMob frame and show app_logo
                        // in their place.
                        mShimmerViewContainer.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    //FB Native Ad Show
                    if (ThemeUtils.isTablet(FBAdsActivity.this)) {
                        final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                        ImageView imageView = findViewById(R.id.app_logo);
                        RelativeLayout adContainer = findViewById(R.id.ad_container);
                        RelativeLayout mediaContainer = findViewById(R.id.native_ad_media_container);

                        SplashLaunchActivity.showNativeAd(FBAdsActivity.this, adContainer, mediaContainer, mShimmerViewContainer, imageView);
                    } else {
                        final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                        ImageView imageView = findViewById(R.id.app_logo);
                        RelativeLayout adContainer = findViewById(R.id.ad_container);
                        RelativeLayout mediaContainer = findViewById(R.id.native_ad_media_container);

                        // The shimmer, ad and media containers are hidden together, leaving only
                        // the logo.
                        mShimmerViewContainer.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        mediaContainer.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }
            break;
            case "admob":

                // Plain "admob" takes the same AdMob native path as "fb" does when
                // useAdmobRewarded is set.
                if (ThemeUtils.isTablet(FBAdsActivity.this)) {
                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                    ImageView imageView = findViewById(R.id.app_logo);

                    SplashLaunchActivity.showAdmobNativeAd(FBAdsActivity.this, frameLayout, imageView);
                } else {
                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                    ImageView imageView = findViewById(R.id.app_logo);
                    mShimmerViewContainer.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Banner Ad
        switch (SplashLaunchActivity.adProvider) {
            // Second switch on the same value. A null adProvider would already have thrown in the
            // first switch.
            case "fb":
                // On tablets the Facebook banner goes into banner_container together with ivLogo.
                // Otherwise the container and its shimmer placeholder are both hidden.
                if (ThemeUtils.isTablet(FBAdsActivity.this)) {
                    RelativeLayout rl_fb_banner_container = findViewById(R.id.banner_container);
                    final RelativeLayout bannerShimmerView = findViewById(R.id.banner_shimmer_container);

                    ImageView logo = findViewById(R.id.ivLogo);

                    SplashLaunchActivity.showBanner(FBAdsActivity.this, rl_fb_banner_container, logo);
                } else {
                    RelativeLayout rl_fb_banner_container = findViewById(R.id.banner_container);
                    final RelativeLayout bannerShimmerView = findViewById(R.id.banner_shimmer_container);

                    rl_fb_banner_container.setVisibility(View.GONE);
                    bannerShimmerView.setVisibility(View.GONE);
                }
                break;
            case "admob":
                // The AdMob banner uses the same banner_container id. Non-tablets hide only that
                // container, and banner_shimmer_container is left as inflated.
                if (ThemeUtils.isTablet(FBAdsActivity.this)) {
                    RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                    SplashLaunchActivity.showAdmobBanner(FBAdsActivity.this, bannerContainer);
                } else {
                    RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                    bannerContainer.setVisibility(View.GONE);
                }
                break;
        }

        final RelativeLayout allowButton = findViewById(R.id.rl_allow_button);
        final RelativeLayout denyButton = findViewById(R.id.rl_deny_button);

        ((RelativeLayout) findViewById(R.id.iv_option1)).setOnClickListener(new OptionOneClickListener(FBAdsActivity.this));

        ((RelativeLayout) findViewById(R.id.iv_option2)).setOnClickListener(new OptionTwoClickListener(FBAdsActivity.this));

        ((RelativeLayout) findViewById(R.id.iv_option3)).setOnClickListener(new OptionThreeClickListener(FBAdsActivity.this));

        // Stored in the field so that showPopup can position the window against it.
        anchorView = findViewById(R.id.iv_option_more);
        anchorView.setOnClickListener(new AnchorClickListener(FBAdsActivity.this));
    }

    public final void showPopup(View anchorView) {
        try {
            // popup_menu is inflated with no parent, so the WRAP_CONTENT sizes given to the
            // PopupWindow decide its size.
            LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popup_menu, null);

            LinearLayout viewItem1 = popupView.findViewById(R.id.ll_item1);
            LinearLayout viewItem2 = popupView.findViewById(R.id.ll_item2);
            LinearLayout viewItem3 = popupView.findViewById(R.id.ll_item3);
            LinearLayout viewItem4 = popupView.findViewById(R.id.ll_item4);

            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A focusable popup takes input focus, so key events such as back go to the popup
            // before the activity.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // The window is then placed with Gravity.TOP|RIGHT at x = 5dp and y = anchor height +
            // 5dp. For example, at density 2.0 with a 48px-high anchor, that is x=10px and y=58px
            // from the top-right corner.
            popupWindow.setAnimationStyle(R.style.PopupAnimation);

            // Always placed relative to the more-options button, not the passed view
            popupWindow.showAtLocation(this.anchorView, Gravity.TOP | Gravity.RIGHT, (dpToPx(5)), this.anchorView.getHeight()+dpToPx(5));

            //Menu Item 1
            viewItem1.setOnClickListener(new PopupItemOneListener(FBAdsActivity.this));


            //Menu Item 2
            viewItem2.setOnClickListener(new PopupItemTwoListener(FBAdsActivity.this));


            //Menu Item 3
            viewItem3.setOnClickListener(new PopupItemThreeListener(FBAdsActivity.this));


            //Menu Item 4
            viewItem4.setOnClickListener(new PopupItemFourListener(FBAdsActivity.this));

        } catch (Exception e) {
            // Any failure while inflating or showing the popup is printed and swallowed, so no
            // popup appears and the caller is not told.
            e.printStackTrace();
        }
    }


    /**
     * Converts dp to pixels with the system display density, truncating the result. For example,
     * 5dp at density 2.75 gives 13.75, which the cast turns into 13.
     */
    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Static entry point that forwards to showPopup on the given activity.
     */
    public static void showPopupFor(FBAdsActivity fbActivity, View anchorView) {
        fbActivity.showPopup(anchorView);
    }

    /**
     * When an interstitial is loaded, this method only shows the loading dialog and attaches a
     * listener; it does not show the ad itself. When nothing is loaded, it opens MainActivity and
     * then shows a StartApp ad. A null adProvider throws from the switch.
     */
    public final void showNextAd() {
        // Each case chooses which loaded-check to use. Every path that finds no ad loaded opens
        // MainActivity at once without finishing this screen.
        switch (SplashLaunchActivity.adProvider) {
            case "fb":
                // For "fb", AdMob's adManager is used instead of the Facebook interstitial when
                // useAdmobInterstitial is set.
                if (SplashLaunchActivity.useAdmobInterstitial) {
                    //Fallback AdMob Interstitial Ad Show
                    if (SplashLaunchActivity.adManager.isLoaded()) {
                        // The compat dialog goes with AdMob's adManager, while the Facebook branch
                        // uses showAdLoadingDialog.
                        SplashLaunchActivity.showAdLoadingDialogCompat(FBAdsActivity.this);
                        // What happens after the dialog is left to FallbackAdListener, which is
                        // built with this activity.
                        SplashLaunchActivity.adManager.setAdListener(new FallbackAdListener(FBAdsActivity.this));
                    } else {
                        // MainActivity is started before StartAppAd.showAd is called, so the
                        // StartApp ad is requested after the navigation has begun.
                        startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                        StartAppAd.showAd(FBAdsActivity.this);
                    }
                } else {
                    //Facebook Interstitial Ad Show
                    if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {
                        SplashLaunchActivity.showAdLoadingDialog(FBAdsActivity.this);
                        // The listener is attached to the shared static interstitialAd after the
                        // loading dialog is shown.
                        SplashLaunchActivity.interstitialAd.setAdListener(new FbInterstitialAdListener(FBAdsActivity.this));
                    } else {
                        startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                        StartAppAd.showAd(FBAdsActivity.this);
                    }
                }
                break;

            case  "admob":
                //AdMob Interstitial Ad Show
                if (SplashLaunchActivity.adManager.isLoaded()) {
                    SplashLaunchActivity.showAdLoadingDialogCompat(FBAdsActivity.this);
                    // Plain "admob" uses AdmobInterstitialAdListener rather than the
                    // FallbackAdListener used under "fb".
                    SplashLaunchActivity.adManager.setAdListener(new AdmobInterstitialAdListener(FBAdsActivity.this));
                } else {
                    startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                    StartAppAd.showAd(FBAdsActivity.this);
                }
                break;

            default:

                // Any other provider goes straight to MainActivity with no StartApp ad.
                startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                break;
        }
    }

    /**
     * Static entry point that forwards to showNextAd on the given activity.
     */
    public static void triggerNextAd(FBAdsActivity fbActivity) {
        fbActivity.showNextAd();
    }
}
