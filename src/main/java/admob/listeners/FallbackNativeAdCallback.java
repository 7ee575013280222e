/*
 * Replaces a native ad slot with a promotional image when the ad fails, and hides that image again
 * once an ad loads or opens.
 */
package admob.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.AdCallback;

import com.elradex.status.SplashLaunchActivity;

import com.bumptech.glide.Glide;

import java.util.Random;

public final class FallbackNativeAdCallback extends AdCallback
{
    public final Activity activity;
    public final ImageView image;
    public final FrameLayout container;
    
    public FallbackNativeAdCallback(Activity activity, ImageView image, FrameLayout container)
    {
        this.activity = activity;
        this.image = image;
        this.container = container;
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        // nextInt(5) gives 0 to 4, so s is 5 to 9; for example, 2 yields 7. The same s is handed
        // to FallbackStoreClickListener, so the icon and the store link come from matching
        // positions. errorCode is not consulted.
        int s = new Random().nextInt(5) + 5;
        Glide.with(activity).load("http://apppromotion.example/images/subcategory/" + SplashLaunchActivity.subcategoryIcons.get(s)).into(image);
        image.setVisibility(View.VISIBLE);
        // The ad container is hidden so that only the image fills the slot.
        container.setVisibility(View.GONE);
        image.setOnClickListener(new FallbackStoreClickListener(this, s));
    }
    
    @Override
    public void onAdLoaded()
    {
        image.setVisibility(View.GONE);
    }
    
    @Override
    public void onAdOpened()
    {
        image.setVisibility(View.GONE);
    }
}
