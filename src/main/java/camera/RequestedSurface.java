/*
 * A surface request of a given size: the provider fills in the surface, executor and end callback
 * through provide(), and end() later hands that surface back.
 */
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import functions.ValueConsumer;

public final class RequestedSurface {
  public final Size size;
  public Surface surface;
  public Executor executor;
  public ValueConsumer onEnd;

  public RequestedSurface(Size size) {
    this.size = size;
  }

  /**
   * Later calls replace the earlier surface, executor and callback.
   */
  public void provide(Surface surface, Executor executor, ValueConsumer onEnd) {
    this.surface = surface;
    this.executor = executor;
    this.onEnd = onEnd;
  }

  // The request is over: the provider's callback gets the surface on the provider's executor.
  public void end() {
    executor.execute(() -> onEnd.accept(surface));
  }
}
