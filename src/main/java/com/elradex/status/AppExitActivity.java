/*
 * Exit screen that inflates activity_app_exit, fills its native-ad and banner slots according to
 * SplashLaunchActivity.adProvider, and then wires the exit and secondary buttons to listeners. Ads
 * are requested only when ThemeUtils.isTablet reports true. On other devices the ad views are
 * hidden and app_logo is shown in the native slot. Showing the ads is left to static helpers on
 * SplashLaunchActivity, which receive the containers looked up here.
 */
package com.elradex.status;

import admob.listeners.ExitButtonListener;
import admob.listeners.ExitSecondaryListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import util.ThemeUtils;

public class AppExitActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back is routed through the dispatcher, and finish then closes this screen.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_exit);

        // adProvider is read each time the screen is created. A null value throws
        // NullPointerException from the string switch. Any other unmatched value shows no ad and
        // leaves the layout as inflated.
        switch (SplashLaunchActivity.adProvider) {
            case "admob":

                // On tablets the AdMob native ad goes into admob_ad_container, with app_logo
                // passed along. On other devices the shimmer placeholder and the ad frame are set
                // GONE and the logo is made VISIBLE.
                if (ThemeUtils.isTablet(AppExitActivity.this)) {

                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                    ImageView imageView = findViewById(R.id.app_logo);

                    SplashLaunchActivity.showAdmobNativeAd(AppExitActivity.this, frameLayout, imageView);
                } else {
                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                    ImageView imageView = findViewById(R.id.app_logo);
                    mShimmerViewContainer.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }

                // The banner uses the same tablet test: showAdmobBanner fills banner_container on
                // tablets, and the container is hidden otherwise.
                if (ThemeUtils.isTablet(AppExitActivity.this)) {
                    RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                    SplashLaunchActivity.showAdmobBanner(AppExitActivity.this, bannerContainer);
                } else {
                    RelativeLayout bannerContainer = findViewById(R.id.banner_container);
                    bannerContainer.setVisibility(View.GONE);
                }


                break;
            // The "fb" path uses the ad_container and native_ad_media_container ids instead of
            // admob_ad_container. It also hands the shimmer view and the logo to showNativeAd.
            case "fb":
                if (ThemeUtils.isTablet(AppExitActivity.this)) {

                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    ImageView imageView = findViewById(R.id.app_logo);
                    RelativeLayout adContainer = findViewById(R.id.ad_container);
                    RelativeLayout mediaContainer = findViewById(R.id.native_ad_media_container);

                    SplashLaunchActivity.showNativeAd(AppExitActivity.this, adContainer, mediaContainer, mShimmerViewContainer, imageView);

                } else {
                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    ImageView imageView = findViewById(R.id.app_logo);
                    RelativeLayout adContainer = findViewById(R.id.ad_container);
                    RelativeLayout mediaContainer = findViewById(R.id.native_ad_media_container);

                    // The shimmer, ad and media containers are all hidden, so only the logo
                    // remains in the ad area.
                    mShimmerViewContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }

                // The Facebook banner receives the ivLogo image, not app_logo. On non-tablets both
                // the banner container and its shimmer placeholder are hidden.
                if (ThemeUtils.isTablet(AppExitActivity.this)) {
                    RelativeLayout rl_fb_banner_container = findViewById(R.id.banner_container);
                    final RelativeLayout bannerShimmerView = findViewById(R.id.banner_shimmer_container);

                    ImageView logo = findViewById(R.id.ivLogo);

                    SplashLaunchActivity.showBanner(AppExitActivity.this,rl_fb_banner_container, logo);
                } else {
                    RelativeLayout rl_fb_banner_container = findViewById(R.id.banner_container);
                    final RelativeLayout bannerShimmerView = findViewById(R.id.banner_shimmer_container);

                    rl_fb_banner_container.setVisibility(View.GONE);
                    bannerShimmerView.setVisibility(View.GONE);
                }
                break;
        }


        // These listeners are set for every adProvider value, including unmatched ones.
        final RelativeLayout exitButton = findViewById(R.id.rl_exit_button);
        final RelativeLayout grayButton = findViewById(R.id.rl_gray_button);

        exitButton.setOnClickListener(new ExitButtonListener(AppExitActivity.this));

        grayButton.setOnClickListener(new ExitSecondaryListener(AppExitActivity.this));
    }

}
