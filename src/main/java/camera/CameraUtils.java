/*
 * Bridges a TimedResolver to a CompletableFuture and writes error-level log lines.
 */
package camera;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

import capture.TimedResolver;
import completion.ResultCompleter;

public final class CameraUtils {
  public static CompletableFuture<Object> futureOf(TimedResolver resolver) {
    ResultCompleter completer = new ResultCompleter();
    // Attaching also adds the resolver to its control's dispatcher listeners, so the future waits
    // on that control's results.
    resolver.attach(completer);
    return completer.future;
  }

  public static void log(String tag, String message) {
    Log.e(tag, message);
  }
}
