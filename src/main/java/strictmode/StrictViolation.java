/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package strictmode;

public class StrictViolation extends RuntimeException {
  public StrictViolation(String message) {
    super(message);
  }
}
