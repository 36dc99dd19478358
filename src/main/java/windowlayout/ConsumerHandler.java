/*
 * Answers every call on a Consumer proxy: accept converts its one argument and passes the result
 * to the callback, and the Object methods work from the proxy's identity so that the proxy can be
 * found again in a collection.
 */
package windowlayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import callbacks.LayoutCallback;
import layoutinfo.InfoConverter;

// Behind a Consumer proxy: each accepted value reaches the callback through the converter.
public final class ConsumerHandler implements InvocationHandler {
  public final LayoutCallback callback;
  public final InfoConverter converter;

  public ConsumerHandler(LayoutCallback callback, InfoConverter converter) {
    this.callback = callback;
    this.converter = converter;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) {
    switch (method.getName()) {
      case "accept":
        callback.accept(converter.convert(args[0]));
        return null;
      // The window component keeps and removes its consumers by equality.
      case "equals":
        // Only the very same proxy instance is equal, so a removal must pass the proxy that was
        // added.
        return proxy == args[0];
      case "hashCode":
        return System.identityHashCode(proxy);
      case "toString":
        return "Consumer proxy of " + callback;
      default:
        throw new UnsupportedOperationException(method.toString());
    }
  }
}
