package fonts;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontResultCallback {
  /**
   * Called with the loaded {@link android.graphics.Typeface}.
   */
  public abstract void onTypefaceReady(Typeface typeface);
  /**
   * Called when the font request failed.
   *
   * @param reason reason code for the failure.
   */
  public abstract void onRequestFailed(int reason);

  /** Posts the result on the given handler, or on the main thread if none is given. */
  public  final void postTypeface( final Typeface typeface,  Handler handler) {
    // With a null handler a new main-looper Handler is created on every call. Delivery is always
    // queued and never made inline.
    Handler h = handler == null ? new Handler(Looper.getMainLooper()) : handler;
    h.post(new TypefaceResultRunnable(this, typeface));
  }

  /** Posts the failure on the given handler, or on the main thread if none is given. */
  public  final void postFailure( final int reason,  Handler handler) {
    Handler h = handler == null ? new Handler(Looper.getMainLooper()) : handler;
    h.post(new FailureResultRunnable(this, reason));
  }
}
