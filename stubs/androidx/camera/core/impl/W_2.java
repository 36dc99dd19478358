// Stand-in for a minified CameraX class holding the empty default config.
package androidx.camera.core.impl;

public class W_2 {
  public static final D_2 c = new D_2();
}
