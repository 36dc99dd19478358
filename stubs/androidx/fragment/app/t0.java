// Stand-in for a minified fragment operation.
package androidx.fragment.app;

public class t0 {
  public boolean applied;
}
