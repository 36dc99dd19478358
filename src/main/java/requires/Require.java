/*
 * Returns value as given, throwing NullPointerException with message if null.
 */
package requires;

public final class Require {
  public static Object notNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}
