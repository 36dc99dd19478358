/*
 * Answers queries on the options map read fresh from provider.t() on each call, where each c_2 key
 * leads to a TreeMap of values keyed by C_2. Queries on one named key go through values(), which
 * throws IllegalArgumentException when the key is absent, while listOptions, getPriorities,
 * containsOption and findOptions accept absent keys.
 */
package configs;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.p_2;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

import cameraoptions.ConfigEvent;

// Reads the config that provider.t() gives.
public final class ConfigDefaults {
  public static Set<c_2> listOptions(p_2 provider) {
    // Adding or removing through the returned view throws UnsupportedOperationException.
    return Collections.unmodifiableSet(provider.t().options.keySet());
  }

  // The value at the option's highest priority.
  public static Object retrieveOption(p_2 provider, c_2 option) {
    // firstEntry takes the lowest key in the TreeMap's order, so with keys A before B the value
    // under A is returned.
    return values(provider, option).firstEntry().getValue();
  }

  public static Object retrieveOptionOrDefault(p_2 provider, c_2 option, Object defaultValue) {
    // Testing presence first turns an absent key into the default instead of the exception.
    return containsOption(provider, option) ? retrieveOption(provider, option) : defaultValue;
  }

  public static Object retrieveOptionWithPriority(p_2 provider, c_2 option, C_2 priority) {
    TreeMap<C_2, Object> values = values(provider, option);
    if (!values.containsKey(priority)) {
      throw new IllegalArgumentException("Option does not exist: " + option + " with priority " + priority);
    }
    return values.get(priority);
  }

  public static C_2 getOptionPriority(p_2 provider, c_2 option) {
    return values(provider, option).firstKey();
  }

  public static Set<C_2> getPriorities(p_2 provider, c_2 option) {
    TreeMap<C_2, Object> values = provider.t().options.get(option);
    // An absent key yields an empty set rather than an exception.
    return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
  }

  public static boolean containsOption(p_2 provider, c_2 option) {
    return provider.t().options.containsKey(option);
  }

  public static void findOptions(p_2 provider, ConfigEvent event) {
    for (c_2 option : provider.t().options.keySet()) {
      event.onOption(option);
    }
  }

  private static TreeMap<C_2, Object> values(p_2 provider, c_2 option) {
    TreeMap<C_2, Object> values = provider.t().options.get(option);
    if (values == null) {
      throw new IllegalArgumentException("Option does not exist: " + option);
    }
    return values;
  }
}
