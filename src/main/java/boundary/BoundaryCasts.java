/*
 * Makes a dynamic proxy implementing one interface, loaded with this class's loader, so every call
 * on it reaches the handler.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
  // A proxy of that interface whose calls go to the handler.
  public static <T> T castTo(Class<T> type, InvocationHandler handler) {
    return type.cast(Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class<?>[] {type}, handler));
  }
}
