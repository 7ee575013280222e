/*
 * Reacts to a Facebook banner using three held values: the layout to reveal, a context for loading
 * images and starting activities, and an image view to fill when no ad loads.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elradex.status.SplashLaunchActivity;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import java.util.Random;

/**
 * Facebook banner: the banner's layout shows once an ad loads. When none loads, a random promo icon
 * takes its place, as in SplashLaunchActivity.showBanner without a banner id.
 */
public class FallbackBannerAdListener extends AbstractAdListener
{
    public final RelativeLayout bannerLayout;
    public final Context context;
    public final ImageView subcatImage;
    
    public FallbackBannerAdListener(RelativeLayout bannerLayout, Context context, ImageView subcatImage)
    {
        this.bannerLayout = bannerLayout;
        this.context = context;
        this.subcatImage = subcatImage;
    }
    
    @Override
    public void onAdLoaded(Ad ad)
    {
        bannerLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onError(Ad ad, AdError error)
    {
        // The index, from 0 to 4, picks the icon and also goes to SubcategoryClickListener, so a
        // tap uses the same position.
        int random = new Random().nextInt(5);
        String icon = SplashLaunchActivity.subcategoryIcons.get(random);
        // An empty value or the literal text "null" counts as no icon, and the image view is then
        // left as it was.
        if(icon != null && !icon.isEmpty() && !icon.equals("null"))
        {
            subcatImage.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://service.example/images/subcategory/" + icon).into(subcatImage);
            subcatImage.setOnClickListener(new SubcategoryClickListener(random, context));
        }
    }
}
