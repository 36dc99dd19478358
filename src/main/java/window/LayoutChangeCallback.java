/*
 * Holds one ValueConsumer, fixed at construction, that receives layout values.
 */
package window;

import functions.ValueConsumer;

public final class LayoutChangeCallback {
  public final ValueConsumer consumer;

  public LayoutChangeCallback(ValueConsumer consumer) {
    this.consumer = consumer;
  }
}
