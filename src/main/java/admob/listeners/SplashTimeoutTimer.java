/*
 * Countdown that ignores ticks. When time runs out, it closes the shared progress dialog if it is
 * up and then shows the interstitial held by adManager's delegate, the ad
 * AdmobInterstitialCallback follows.
 */
package admob.listeners;

import android.os.CountDownTimer;

import com.elradex.status.SplashLaunchActivity;

public final class SplashTimeoutTimer extends CountDownTimer
{
    public SplashTimeoutTimer(long millisInFuture, long countDownInterval)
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
        SplashLaunchActivity.adManager.delegate.show();
    }
}
