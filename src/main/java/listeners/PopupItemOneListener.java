package listeners;

import android.view.View;

import com.elradex.status.FBAdsActivity;

/**
 * Popup item one: closes the popup and opens the store page to rate the app.
 */
public class PopupItemOneListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public PopupItemOneListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.popupWindow.dismiss();
        new OptionThreeClickListener(activity).onClick(v);
    }
}
