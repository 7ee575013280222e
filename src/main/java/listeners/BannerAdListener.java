package listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import ads.AdCallback;

/**
 * AdMob banner: the banner's layout shows once an ad loads and hides when none does.
 */
public class BannerAdListener extends AdCallback
{
    public final Context context;
    public final RelativeLayout bannerLayout;
    
    public BannerAdListener(Context context, RelativeLayout bannerLayout)
    {
        this.context = context;
        this.bannerLayout = bannerLayout;
    }
    
    @Override
    public void onAdLoaded()
    {
        bannerLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        bannerLayout.setVisibility(View.GONE);
    }
}
