// Stand-in for a minified fragment controller that applies the operations it is given.
package androidx.fragment.app;

public class p_2 implements v0_2 {
  @Override
  public void a(t0 operation) {
    operation.applied = true;
  }
}
