package admob.listeners;

import android.view.View;

import com.elradex.status.AppThankYouActivity;

/**
 * Back on the thank-you screen: closes every screen of the app.
 */
public class ThankYouBackListener implements View.OnClickListener
{
    public final AppThankYouActivity activity;
    
    public ThankYouBackListener(AppThankYouActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.finishAffinity();
    }
}
