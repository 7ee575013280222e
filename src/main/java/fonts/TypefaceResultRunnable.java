/*
 * Carries a loaded Typeface to a Handler; FontResultCallback.postTypeface posts it so that
 * onTypefaceReady runs on that handler's thread, which is the main thread by default.
 */
package fonts;

import android.graphics.Typeface;

public class TypefaceResultRunnable implements Runnable {
  public final FontResultCallback callback;
  public final Typeface typeface;

  public TypefaceResultRunnable(FontResultCallback callback, Typeface typeface) {
    this.callback = callback;
    this.typeface = typeface;
  }

  @Override
  public void run() {
    callback.onTypefaceReady(typeface);
  }
}
