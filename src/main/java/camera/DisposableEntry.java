/*
 * A flag holder; dispose() marks it disposed and can be called repeatedly.
 */
package camera;

public class DisposableEntry {
  public boolean disposed;

  public void dispose() {
    disposed = true;
  }
}
