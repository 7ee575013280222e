package listeners;

import android.view.View;

import com.elradex.status.FBAdsActivity;

/**
 * First option tile: goes on into the app, through an interstitial when one is loaded.
 */
public class OptionOneClickListener implements View.OnClickListener
{
    public final FBAdsActivity activity;
    
    public OptionOneClickListener(FBAdsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        FBAdsActivity.triggerNextAd(activity);
    }
}
