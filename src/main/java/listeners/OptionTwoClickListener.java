/*
 * Sends a plain-text share of the app's name and store link through the system chooser, with the
 * app name taken from its string resource.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.R;

/**
 * Second option tile: shares the app's store link, as the main screen's drawer does.
 */
public class OptionTwoClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public OptionTwoClickListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // Any exception from building or launching the share is reported with the same toast the
        // rate tile uses.
        try
        {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            // The newlines set the name line apart from the link, and the link ends with the
            // running package name, so it matches the installed build.
            i.putExtra(Intent.EXTRA_TEXT, "\nDownload Amazing " + activity.getString(R.string.app_name) + "\n\n"
                    + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
            activity.startActivity(Intent.createChooser(i, "choose one"));
        }
        catch(Exception e)
        {
            Toast.makeText(activity, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
        }
    }
}
