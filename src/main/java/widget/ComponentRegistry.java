/*
 * Groups six ValueSource providers, plus a field of its own type, and resolves a component by type
 * by asking each provider for its value in a fixed order.
 */
package widget;

import inject.ValueSource;

public final class ComponentRegistry {
  public ComponentRegistry component;
  public ValueSource moduleProvider;
  public ValueSource baseProvider;
  public ValueSource combinedProvider;
  public ValueSource auxProvider;
  public ValueSource mergedProvider;
  public ValueSource outputProvider;

  // The first provider value, in the order above, that is an instance of type.
  public Object get(Class<?> type) {
    ValueSource[] providers = {moduleProvider, baseProvider, combinedProvider, auxProvider, mergedProvider, outputProvider};
    for (ValueSource provider : providers) {
      Object value = provider.get();
      if (type.isInstance(value)) {
        return value;
      }
    }
    // Null means no provider's value was an instance of type.
    return null;
  }
}
