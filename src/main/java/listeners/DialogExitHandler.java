/*
 * Holds the splash activity and its dialog together, so that one tap can end both of them in a set
 * order.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.elradex.status.SplashLaunchActivity;

/**
 * Closes the no-network dialog and the app with it.
 */
public class DialogExitHandler implements View.OnClickListener
{
    public final SplashLaunchActivity activity;
    public final Dialog dialog;
    
    public DialogExitHandler(SplashLaunchActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v)
    {
        // The dialog is dismissed before finish, so its window does not outlive the activity that
        // owns it.
        dialog.dismiss();
        activity.finish();
    }
}
