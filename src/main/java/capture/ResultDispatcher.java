/*
 * Holds the set of listeners for capture results; HashSet drops duplicate registrations.
 */
package capture;

import java.util.HashSet;
import java.util.Set;

public final class ResultDispatcher {
  public final Set<ResultListener> listeners = new HashSet<>();
}
