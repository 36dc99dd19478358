/*
 * Listens on a dispatcher for the first capture result at or after startTime; attach must come
 * first, since onResult completes the completer it sets.
 */
package capture;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import completion.ResultCompleter;

// Completes its completer with the first capture result taken at or after startTime.
public final class TimedResolver implements ResultListener {
  public final CaptureControl control;
  public final long startTime;
  // Only kind 0 is used.
  public final int kind;
  public ResultCompleter completer;

  public TimedResolver(CaptureControl control, long startTime, int kind) {
    this.control = control;
    this.startTime = startTime;
    this.kind = kind;
  }

  public void attach(ResultCompleter completer) {
    this.completer = completer;
    control.dispatcher.listeners.add(this);
  }

  @Override
  public boolean onResult(TotalCaptureResult result) {
    Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
    // A result without a timestamp, or e.g. timestamp 900 when startTime is 1000, is skipped with
    // false, meaning not done yet.
    if (timestamp == null || timestamp < startTime) {
      return false;
    }
    completer.set(result);
    return true;
  }
}
