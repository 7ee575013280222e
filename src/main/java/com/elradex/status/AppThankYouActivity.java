/*
 * Thank-you screen that inflates activity_thank_you, fills its single native-ad slot according to
 * SplashLaunchActivity.adProvider, and attaches ThankYouBackListener to the back_button image. The
 * ad is requested only on tablets, as ThemeUtils.isTablet decides. Other devices hide the ad views
 * and show app_logo instead.
 */
package com.elradex.status;

import admob.listeners.ThankYouBackListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import util.ThemeUtils;

public class AppThankYouActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back goes through the dispatcher, and finish then closes this screen.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        // A null adProvider throws from the string switch. Any other unmatched value leaves the
        // layout untouched. This screen has only the native slot and no banner.
        switch (SplashLaunchActivity.adProvider) {
            case "admob":
                // For "admob" on tablets, showAdmobNativeAd fills admob_ad_container and receives
                // app_logo. Elsewhere the shimmer view and the frame are set GONE and the logo is
                // made VISIBLE.
                if (ThemeUtils.isTablet(AppThankYouActivity.this)) {

                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                    ImageView imageView = findViewById(R.id.app_logo);

                    SplashLaunchActivity.showAdmobNativeAd(AppThankYouActivity.this, frameLayout, imageView);
                } else {
                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    FrameLayout frameLayout = findViewById(R.id.admob_ad_container);
                    ImageView imageView = findViewById(R.id.app_logo);

                    mShimmerViewContainer.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
            case "fb":
                // For "fb" the native ad uses ad_container and native_ad_media_container, and
                // showNativeAd also receives the shimmer view and the logo.
                if (ThemeUtils.isTablet(AppThankYouActivity.this)) {

                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    ImageView imageView = findViewById(R.id.app_logo);
                    RelativeLayout adContainer = findViewById(R.id.ad_container);
                    RelativeLayout mediaContainer = findViewById(R.id.native_ad_media_container);

                    SplashLaunchActivity.showNativeAd(AppThankYouActivity.this, adContainer, mediaContainer, mShimmerViewContainer, imageView);

                } else {
                    final ShimmerFrameLayout mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
                    ImageView imageView = findViewById(R.id.app_logo);
                    RelativeLayout adContainer = findViewById(R.id.ad_container);
                    RelativeLayout mediaContainer = findViewById(R.id.native_ad_media_container);

                    // All three ad views are hidden together, so the logo is the only thing left
                    // in the slot.
                    mShimmerViewContainer.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    mediaContainer.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
                break;
        }


        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new ThankYouBackListener(AppThankYouActivity.this));
    }
}
