/*
 * Owns the dispatcher for its capture results and supplies a nanosecond timestamp from the
 * since-boot clock.
 */
package capture;

import android.os.SystemClock;

public final class CaptureControl {
  // Capture results of this control go through this dispatcher.
  public final ResultDispatcher dispatcher = new ResultDispatcher();

  // In the clock of the sensor timestamps.
  public long timestamp() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
