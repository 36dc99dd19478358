/*
 * Completes a CompletableFuture once with a value or a failure; the boolean says whether this call
 * was the one that completed it.
 */
package completion;

import java.util.concurrent.CompletableFuture;

public final class ResultCompleter {
  public final CompletableFuture<Object> future = new CompletableFuture<>();

  public boolean set(Object value) {
    return future.complete(value);
  }

  public boolean setException(Throwable failure) {
    return future.completeExceptionally(failure);
  }
}
