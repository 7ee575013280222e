/*
 * Opens the Play Store page of the app whose id sits at the stored index of videoUrls, launched
 * from the activity kept by the owning FallbackNativeAdCallback.
 */
package admob.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elradex.status.SplashLaunchActivity;

public class FallbackStoreClickListener implements View.OnClickListener
{
    public final int index;
    public final FallbackNativeAdCallback holder;
    
    public FallbackStoreClickListener(FallbackNativeAdCallback holder, int index)
    {
        this.holder = holder;
        this.index = index;
    }
    
    @Override
    public void onClick(View v)
    {
        // index comes from the 5-to-9 pick, so only positions 5 through 9 of videoUrls are ever
        // read here.
        Intent i = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.videoUrls.get(index)));
        holder.activity.startActivity(i);
    }
}
