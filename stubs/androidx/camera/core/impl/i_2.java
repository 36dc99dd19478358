// Stand-in for a minified CameraX observer that keeps the last value and state update.
package androidx.camera.core.impl;

import updates.StateUpdate;

public class i_2 {
  public o_2 value;
  public StateUpdate update;

  public void b(o_2 value) {
    this.value = value;
  }

  public void c(StateUpdate update) {
    this.update = update;
  }
}
