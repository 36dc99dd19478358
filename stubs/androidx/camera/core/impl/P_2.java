// Stand-in for a minified CameraX observable that holds its observers.
package androidx.camera.core.impl;

import java.util.HashSet;
import java.util.Set;

public class P_2 {
  public final Set<Object> observers = new HashSet<>();

  public void b(Object observer) {
    observers.remove(observer);
  }
}
