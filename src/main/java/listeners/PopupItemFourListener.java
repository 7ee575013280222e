/*
 * Closes the popup held by the activity, then opens the privacy policy address kept in a static
 * field of SplashLaunchActivity.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elradex.status.FBAdsActivity;
import com.elradex.status.SplashLaunchActivity;

/**
 * Popup item four: closes the popup and opens the privacy policy.
 */
public class PopupItemFourListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public PopupItemFourListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        // The popup is dismissed first, so it is already gone when the user comes back from the
        // browser.
        activity.popupWindow.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashLaunchActivity.privacyPolicyUrl)));
    }
}
