/*
 * A quirk carrying one fixed value, which subclasses can extend.
 */
package quirks;

public class FallbackQuirk {
  public final Object value;

  public FallbackQuirk(Object value) {
    this.value = value;
  }
}
