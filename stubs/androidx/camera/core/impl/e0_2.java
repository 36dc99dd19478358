// Stand-in for a minified CameraX entry whose a() the caller runs.
package androidx.camera.core.impl;

public class e0_2 {
  public int calls;

  public void a() {
    calls++;
  }
}
