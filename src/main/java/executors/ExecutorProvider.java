/*
 * Supplies an Executor that runs tasks inline, so each finishes before execute returns.
 */
package executors;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
  // Runs each task on the calling thread.
  public static Executor defaultExecutor() {
    return Runnable::run;
  }
}
