package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.SplashLaunchActivity;

/**
 * Popup item three: closes the popup and lists the developer's other apps in the store.
 */
public class PopupItemThreeListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public PopupItemThreeListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.popupWindow.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.developerName)));
    }
}
