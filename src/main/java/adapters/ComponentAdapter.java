/*
 * Wraps a ValueSource so that each get() returns an unmodifiable view of the List the source
 * yields; any non-List value fails the cast.
 */
package adapters;

import java.util.Collections;
import java.util.List;

import inject.ValueSource;

public final class ComponentAdapter implements ValueSource {
  public final ValueSource source;
  // Only kind 20 is used: a read-only view of the source's list.
  public final int kind;

  public ComponentAdapter(ValueSource source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public Object get() {
    return Collections.unmodifiableList((List<?>) source.get());
  }
}
