// Stand-in for a minified CameraX config: each option's values by priority.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class D_2 {
  public final Map<c_2, TreeMap<C_2, Object>> options = new LinkedHashMap<>();
}
