/*
 * A ValueSource that answers the same instance it was built with on every get(), including null.
 */
package support;

import inject.ValueSource;

public final class InstanceFactory implements ValueSource {
  public final Object instance;

  public InstanceFactory(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
