// Stand-in for ML Kit's minified null check.
package com.google.android.gms.internal.mlkit_vision_common;

public final class a_2 {
  public static Object t(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
}
