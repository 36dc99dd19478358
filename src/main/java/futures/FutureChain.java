/*
 * Copies one future's outcome into a ResultCompleter on an executor, and can send cancellation
 * back the other way.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import completion.ResultCompleter;

public final class FutureChain {
  public static void propagate(boolean propagateCancellation, CompletableFuture<?> future,
      ResultCompleter completer, Executor executor) {
    future.whenCompleteAsync((value, failure) -> {
      if (failure == null) {
        completer.set(value);
      } else {
        completer.setException(failure);
      }
    }, executor);
    if (propagateCancellation) {
      // Only cancellation of the completer's future reaches the source, as cancel(false), which
      // does not interrupt; normal completion or failure leaves the source alone.
      completer.future.whenComplete((value, failure) -> {
        if (completer.future.isCancelled()) {
          future.cancel(false);
        }
      });
    }
  }
}
