/*
 * Keeps the owning activity so that a tap can pass it, with the tapped view, to
 * FBAdsActivity.showPopupFor, which does the work.
 */
package listeners;

import android.view.View;

import com.elradex.status.FBAdsActivity;

/**
 * The "more" button: opens the popup menu.
 */
public class AnchorClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public AnchorClickListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        FBAdsActivity.showPopupFor(activity, v);
    }
}
