/*
 * A binder-backed service client that passes its binder and interface descriptor string to the zaa
 * constructor.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

// The logging service, reached through its binder.
public final class LoggingService extends zaa {
  public static final String DESCRIPTOR = "telemetry.LoggingService";

  public LoggingService(IBinder binder) {
    super(binder, DESCRIPTOR);
  }
}
