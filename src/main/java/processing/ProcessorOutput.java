/*
 * An output surface whose events go to a listener on an executor; an event that arrives before the
 * listener is set is recorded in notifyPending instead.
 */
package processing;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.async.TaskRunnable;
import camera.OutputSurface;
import functions.ValueConsumer;

public final class ProcessorOutput implements OutputSurface {
  public final Object lock = new Object();
  public final Surface surface;
  public Executor executor;
  public ValueConsumer listener;
  // An event came before the listener did.
  public boolean notifyPending;

  public ProcessorOutput(Surface surface) {
    this.surface = surface;
  }

  public void dispatchEvent() {
    ValueConsumer current;
    // The listener is read under the lock, but its task goes to the executor after the lock is
    // released, so the executor is never called while holding it.
    synchronized (lock) {
      if (listener == null) {
        notifyPending = true;
        return;
      }
      current = listener;
    }
    executor.execute(new TaskRunnable(22, this, new AtomicReference<>(current)));
  }
}
