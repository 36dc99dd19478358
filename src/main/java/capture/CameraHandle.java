/*
 * Keeps use-case states and a snapshot list of the active ids; the snapshot changes only when
 * refreshSession is called, not when states change.
 */
package capture;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import config.AttachedConfig;

public final class CameraHandle {
  public final UseCaseStates useCases = new UseCaseStates();
  public AttachedConfig attachedConfig;
  // The use cases of the current session, rebuilt by refreshSession.
  public List<String> sessionUseCases = Collections.emptyList();

  public static String idOf(AttachedConfig config) {
    // Appending identityHashCode keeps two same-named configs apart, e.g. two both named
    // "preview".
    return config.name + System.identityHashCode(config);
  }

  public void debugLog(String message, Throwable throwable) {
    Log.d("CameraHandle", "{" + this + "} " + message, throwable);
  }

  public void refreshSession() {
    sessionUseCases = useCases.activeAndAttached();
  }
}
