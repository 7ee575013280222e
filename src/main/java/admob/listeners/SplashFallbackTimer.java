/*
 * Countdown that ignores ticks. When time runs out, it closes the shared progress dialog if it is
 * up and then shows the Facebook interstitial, the same object AdClickHandler attaches its dismiss
 * listener to.
 */
package admob.listeners;

import android.os.CountDownTimer;

import com.elradex.status.SplashLaunchActivity;

public final class SplashFallbackTimer extends CountDownTimer
{
    public SplashFallbackTimer(long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
    }
    
    @Override
    public void onTick(long millisUntilFinished)
    {
    }
    
    @Override
    public void onFinish()
    {
        if(SplashLaunchActivity.progressDialog.isShowing())
        {
            SplashLaunchActivity.progressDialog.dismiss();
        }
        SplashLaunchActivity.interstitialAd.show();
    }
}
