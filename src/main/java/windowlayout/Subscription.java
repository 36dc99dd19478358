/*
 * Remembers a reflective remove method, the object it belongs to and the consumer added earlier;
 * dispose invokes remove on them to end that registration.
 */
package windowlayout;

import java.lang.reflect.Method;

public final class Subscription {
  public final Method remove;
  public final Object component;
  public final Object consumer;

  public Subscription(Method remove, Object component, Object consumer) {
    this.remove = remove;
    this.component = component;
    this.consumer = consumer;
  }

  public void dispose() throws ReflectiveOperationException {
    remove.invoke(component, consumer);
  }
}
