/*
 * Executes tasks by posting them to a Handler, so they run on that Handler's looper thread.
 */
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ProcessorExecutor implements Executor {
  public final Handler handler;

  public ProcessorExecutor(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable runnable) {
    // A false post means the looper is exiting and the task would never run.
    if (!handler.post(runnable)) {
      throw new RejectedExecutionException(handler + " is shutting down");
    }
  }
}
