/*
 * Tasks run wherever the wrapped Executor runs them, with no ordering or queuing added here.
 */
package executors;

import java.util.concurrent.Executor;

// Wraps the Executor it is given and forwards each task to it.
public final class WrappedExecutor implements Executor {
  public final Executor executor;

  public WrappedExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable runnable) {
    executor.execute(runnable);
  }
}
