// Stand-in for a minified CameraX config option.
package androidx.camera.core.impl;

public class c_2 {
}
