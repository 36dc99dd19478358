// Stand-in for a minified CameraX wrapper of one object.
package androidx.camera.core.impl;

public class d_2 {
  public final Object a;

  public d_2(Object a) {
    this.a = a;
  }
}
