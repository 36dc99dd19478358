/*
 * Small precondition helpers that return their checked argument, so calls can be chained inline.
 */
package support;

import java.nio.charset.StandardCharsets;

public final class Checks {
  public static String bytesToString(byte[] bytes) {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static String checkNotEmpty(String value) {
    // Null and zero-length strings are rejected alike, with the same message.
    if (value == null || value.isEmpty()) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return value;
  }
}
