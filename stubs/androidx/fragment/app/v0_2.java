// Stand-in for a minified fragment operation controller.
package androidx.fragment.app;

public interface v0_2 {
  void a(t0 operation);
}
