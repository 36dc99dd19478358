/*
 * Creates one LoggingService over the given binder and hands out that same instance on each call.
 */
package telemetry;

import android.os.IBinder;

public final class LoggingClient {
  public final LoggingService service;

  public LoggingClient(IBinder binder) {
    this.service = new LoggingService(binder);
  }

  public LoggingService getService() {
    return service;
  }
}
