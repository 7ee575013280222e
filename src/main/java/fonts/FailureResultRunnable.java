/*
 * Carries a failure reason to a Handler; FontResultCallback.postFailure posts it so that
 * onRequestFailed runs on that handler's thread.
 */
package fonts;

public class FailureResultRunnable implements Runnable {
  public final FontResultCallback callback;
  public final int reason;

  public FailureResultRunnable(FontResultCallback callback, int reason) {
    this.callback = callback;
    this.reason = reason;
  }

  @Override
  public void run() {
    callback.onRequestFailed(reason);
  }
}
