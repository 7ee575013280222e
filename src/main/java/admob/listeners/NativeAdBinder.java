/*
 * Drives a Facebook native ad slot that is backed by a shimmer placeholder and a fallback image.
 * On success, the shimmer and image are hidden and a template view is added to the container. On
 * error, a random promotional image takes the slot and links to the Play Store through
 * StoreLinkClickListener. Click, impression and media callbacks do nothing.
 */
package admob.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elradex.status.SplashLaunchActivity;

import com.bumptech.glide.Glide;

import java.util.Random;

public final class NativeAdBinder implements NativeAdListener
{
    public final Context context;
    public final ImageView fallbackImage;
    public final RelativeLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * This is the ad rendered on load; the Ad passed to each callback is not used.
     */
    public final NativeAd nativeAd;
    
    public NativeAdBinder(
            Context context,
            ImageView fallbackImage,
            RelativeLayout adContainer,
            ShimmerFrameLayout shimmerLayout,
            NativeAd nativeAd)
    {
        this.context = context;
        this.fallbackImage = fallbackImage;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.nativeAd = nativeAd;
    }
    
    @Override
    public void onAdLoaded(Ad ad)
    {
        fallbackImage.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // Renders with the SDK's built-in template at its 300-height variant, not a custom layout.
        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
        adContainer.addView(adView);
    }
    
    @Override
    public void onError(Ad ad, AdError error)
    {
        // s lands in 5 to 9, because nextInt(5) returns 0 to 4; a 3, for example, gives 8. The
        // same s picks the icon here and the store id in StoreLinkClickListener.
        int s = new Random().nextInt(5) + 5;
        Glide.with(context).load("http://apppromotion.example/images/subcategory/" + SplashLaunchActivity.subcategoryIcons.get(s)).into(fallbackImage);
        adContainer.setVisibility(View.GONE);
        // The shimmer is stopped as well as hidden on both outcomes, so its animation ends either
        // way.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        fallbackImage.setVisibility(View.VISIBLE);
        fallbackImage.setOnClickListener(new StoreLinkClickListener(this, s));
    }
    
    @Override
    public void onAdClicked(Ad ad)
    {
    }
    
    @Override
    public void onLoggingImpression(Ad ad)
    {
    }

    @Override
    public void onMediaDownloaded(Ad ad)
    {
    }
}
