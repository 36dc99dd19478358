/*
 * A ValueSource that asks its source for an AppModule and returns that module's Context; any other
 * value fails the cast.
 */
package graph;

import appmodule.AppModule;
import inject.ValueSource;

public final class GraphFactory implements ValueSource {
  public final ValueSource source;
  // Only kind 17 is used: the module's Context.
  public final int kind;

  public GraphFactory(ValueSource source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public Object get() {
    return ((AppModule) source.get()).context;
  }
}
