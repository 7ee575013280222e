/*
 * Opens the Play Store page for the app id at the stored index of videoUrls, started from the
 * context kept by the owning NativeAdBinder.
 */
package admob.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elradex.status.SplashLaunchActivity;

public class StoreLinkClickListener implements View.OnClickListener
{
    public final int index;
    public final NativeAdBinder holder;
    
    public StoreLinkClickListener(NativeAdBinder holder, int index)
    {
        this.holder = holder;
        this.index = index;
    }
    
    @Override
    public void onClick(View v)
    {
        // index is the 5-to-9 pick from NativeAdBinder.onError, shared with the icon lookup so
        // that the image and the link match.
        Intent i = new Intent(
                android.content.Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.videoUrls.get(index)));
        holder.context.startActivity(i);
    }
}
