/*
 * One shared copy-on-write list of quirks, searched by class.
 */
package quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The quirks that apply to this device, which the camera setup code adds.
public final class DeviceQuirks {
  public static final DeviceQuirks all = new DeviceQuirks();
  public final List<Object> quirks = new CopyOnWriteArrayList<>();

  public Object get(Class<?> type) {
    for (Object quirk : quirks) {
      // isInstance also matches subclasses, and the earliest added match wins.
      if (type.isInstance(quirk)) {
        return quirk;
      }
    }
    return null;
  }
}
