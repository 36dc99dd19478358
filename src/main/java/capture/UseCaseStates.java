/*
 * Records attached use case ids in insertion order with an active flag, and lists the active ones
 * in that same order.
 */
package capture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Attached use cases by id, each with whether it is active.
public final class UseCaseStates {
  public final Map<String, Boolean> active = new LinkedHashMap<>();

  public void attach(String id) {
    active.put(id, true);
  }

  public void markInactive(String id) {
    // replace changes only ids already attached, so marking an unknown id inactive adds nothing.
    active.replace(id, false);
  }

  public boolean isAttached(String id) {
    return active.containsKey(id);
  }

  public List<String> activeAndAttached() {
    List<String> ids = new ArrayList<>();
    active.forEach((id, isActive) -> {
      if (isActive) {
        ids.add(id);
      }
    });
    return ids;
  }
}
