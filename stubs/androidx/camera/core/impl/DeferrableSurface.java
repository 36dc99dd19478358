// Stand-in for CameraX's minified DeferrableSurface: its counts, lock, state and termination future.
package androidx.camera.core.impl;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
  public static final AtomicInteger n = new AtomicInteger();
  public static final AtomicInteger m = new AtomicInteger();
  public final Object a = new Object();
  public boolean c;
  public int b;
  public final CompletableFuture<Void> e = new CompletableFuture<>();

  /**
   * Only counts here; CameraX's constructor also sets up its termination future's completer.
   */
  public DeferrableSurface() {
    n.incrementAndGet();
  }

  public void e(int total, int used, String message) {
    Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
  }
}
