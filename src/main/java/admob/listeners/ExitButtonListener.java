package admob.listeners;

import android.content.Intent;
import android.view.View;

import com.elradex.status.AppExitActivity;
import com.elradex.status.AppThankYouActivity;

/**
 * Exit on the exit screen: shows the thank-you screen in its place.
 */
public class ExitButtonListener implements View.OnClickListener
{
    public final AppExitActivity activity;
    
    public ExitButtonListener(AppExitActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, AppThankYouActivity.class));
        activity.finish();
    }
}
