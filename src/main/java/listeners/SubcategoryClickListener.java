/*
 * Keeps only an index and a context, so the package to open is looked up at tap time rather than
 * when the listener is made.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elradex.status.SplashLaunchActivity;

/**
 * Opens the store page of the promoted app whose icon was shown at index.
 */
public class SubcategoryClickListener implements View.OnClickListener
{
    public final int index;
    public final Context context;
    
    public SubcategoryClickListener(int index, Context context)
    {
        this.index = index;
        this.context = context;
    }
    
    @Override
    public void onClick(View v)
    {
        // The index reads SplashLaunchActivity.videoUrls rather than subcategoryIcons, so the two
        // lists must line up position by position for a tap to match the icon shown.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.videoUrls.get(index))));
    }
}
