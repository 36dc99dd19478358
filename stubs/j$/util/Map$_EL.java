// Stand-in for the desugared Map.getOrDefault default method.
package j$.util;

import java.util.Map;

public final class Map$_EL {
  public static Object getOrDefault(Map map, Object key, Object defaultValue) {
    return map.getOrDefault(key, defaultValue);
  }
}
