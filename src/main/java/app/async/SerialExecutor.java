package app.async;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * This class works in two modes chosen by the constructor. The same three fields hold different
 * objects in each mode, as the comments above them state.
 */
public final class SerialExecutor implements Executor {
  public final Executor delegate;
  // Serial mode: the running task. Otherwise: the TaskCompletionSource.
  public Object active;
  // Serial mode: the queue lock. Otherwise: the CancellationToken.
  public final Object lock;
  // Serial mode: the pending task queue. Otherwise: the CancellationTokenSource.
  public final Object tasks;
  // 0 runs tasks one at a time in submission order; 1 forwards to the delegate and
  // reports a rejected task through the completion source.
  public final int mode;

  public SerialExecutor(executors.WrappedExecutor executor) {
    this.mode = 0;
    this.lock = new Object();
    this.tasks = new ArrayDeque<Runnable>();
    this.delegate = executor;
  }

  /**
   * The polled task becomes active. An empty queue sets active to null, which lets the next
   * execute call start work at once.
   */
  public final void scheduleNext() {
    synchronized (lock) {
      Runnable runnable = (Runnable) ((Queue) tasks).poll();
      active = runnable;
      if (runnable != null) {
        delegate.execute(runnable);
      }
    }
  }

  @Override
  public final void execute(final Runnable runnable) {
    switch (mode) {
      case 1: {
        CancellationToken token = (CancellationToken) this.lock;
        CancellationTokenSource source = (CancellationTokenSource) this.tasks;
        TaskCompletionSource completion = (TaskCompletionSource) this.active;
        try {
          this.delegate.execute(runnable);
        } catch (RuntimeException e) {
          // A rejected task cancels the source if cancellation was already requested, and
          // otherwise fails the completion source. Either way the exception is rethrown.
          if (token.isCancellationRequested()) {
            source.cancel();
          } else {
            completion.setException(e);
          }
          throw e;
        }
        break;
      } default: {
        // Wrapping the task in kind 0 makes it call scheduleNext when it finishes, so tasks run
        // one after another and never overlap.
        Runnable task = new TaskRunnable(0, this, runnable);
        synchronized (lock) {
          ((Queue) tasks).add(task);
          if (active == null) {
            scheduleNext();
          }
        }
      }
    }
  }

  public SerialExecutor(Executor delegate, CancellationToken token, CancellationTokenSource source, TaskCompletionSource completion) {
    this.mode = 1;
    this.delegate = delegate;
    this.lock = token;
    this.tasks = source;
    this.active = completion;
  }

}
