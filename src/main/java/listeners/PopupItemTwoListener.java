package listeners;

import android.view.View;

import com.elradex.status.FBAdsActivity;

/**
 * Popup item two: closes the popup and shares the app.
 */
public class PopupItemTwoListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public PopupItemTwoListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.popupWindow.dismiss();
        new OptionTwoClickListener(activity).onClick(v);
    }
}
