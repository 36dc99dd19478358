// Stand-in for a minified CameraX interface that gives a config.
package androidx.camera.core.impl;

public interface p_2 {
  D_2 t();
}
