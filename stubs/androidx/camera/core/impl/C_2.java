// Stand-in for a minified CameraX option priority, highest first.
package androidx.camera.core.impl;

public enum C_2 {
  ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
}
