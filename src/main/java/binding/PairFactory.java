/*
 * A ValueSource that builds a new android.util.Pair from the current values of two other sources
 * on each get().
 */
package binding;

import android.util.Pair;

import inject.ValueSource;

public final class PairFactory implements ValueSource {
  // Only kind 27 is used: a Pair of the two values.
  public final int kind;
  public final ValueSource first;
  public final ValueSource second;

  public PairFactory(int kind, ValueSource first, ValueSource second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object get() {
    // first is read before second.
    return new Pair<>(first.get(), second.get());
  }
}
