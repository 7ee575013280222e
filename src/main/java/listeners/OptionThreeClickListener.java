/*
 * Builds the store details link from the running app's own package name, so the link always names
 * whichever build is installed.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elradex.status.FBAdsActivity;

/**
 * Third option tile: opens the app's store page to rate it.
 */
public class OptionThreeClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public OptionThreeClickListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // Starting the view intent throws when no app can open the link, and the catch turns that
        // into a toast instead of a crash.
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        catch(Exception e)
        {
            Toast.makeText(activity, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
        }
    }
}
