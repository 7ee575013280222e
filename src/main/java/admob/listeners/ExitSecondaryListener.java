package admob.listeners;

import android.view.View;

import com.elradex.status.AppExitActivity;

/**
 * The grey button on the exit screen: closes it and goes back to the app.
 */
public class ExitSecondaryListener implements View.OnClickListener
{
    public final AppExitActivity activity;
    
    public ExitSecondaryListener(AppExitActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
