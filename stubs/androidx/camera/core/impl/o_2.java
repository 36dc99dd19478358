// Stand-in for a minified CameraX observed value.
package androidx.camera.core.impl;

public class o_2 {
}
