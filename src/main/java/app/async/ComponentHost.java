/*
 * Supplies, through get(), a new ComponentHost over the shared DeviceQuirks.all, which then finds
 * quirks by class.
 */
package app.async;

import inject.ValueSource;
import quirks.DeviceQuirks;

public final class ComponentHost implements ValueSource {
  public final ValueSource source;
  // Only kind 18 is used: get() builds a ComponentHost over the device quirks.
  public final int kind;
  public DeviceQuirks quirks;

  public ComponentHost(ValueSource source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  public ComponentHost(DeviceQuirks quirks) {
    this(null, 0);
    this.quirks = quirks;
  }

  @Override
  public Object get() {
    // Every host made here reads the same DeviceQuirks.all, so quirks added later show up in all
    // of them.
    return new ComponentHost(DeviceQuirks.all);
  }

  // The quirk of that class, or null.
  public Object get(Class<?> type) {
    return quirks.get(type);
  }
}
