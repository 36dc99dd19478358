/*
 * Implemented by TimedResolver, which completes a future from a matching result.
 */
package capture;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultListener {
  // True when the listener is done and can be removed.
  boolean onResult(TotalCaptureResult result);
}
