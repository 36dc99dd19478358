/*
 * A mutable HashSet of listener objects with no duplicates.
 */
package pipeline;

import java.util.HashSet;
import java.util.Set;

public final class ListenerGroup {
  public final Set<Object> listeners = new HashSet<>();
}
