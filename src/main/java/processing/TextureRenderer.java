// Stand-in for the GL renderer, which is not rebuilt here: it keeps its state, thread and outputs, and draws nothing.
package processing;

import android.view.Surface;

import java.util.HashMap;

public final class TextureRenderer {
  public static final Object placeholder = new Object();
  /**
   * Shared across renderers, so each init() gets the next id: 1, then 2, and so on.
   */
  private static int lastTextureId;
  public final HashMap<Surface, Object> outputs = new HashMap<>();
  public int textureId;
  public Thread thread;
  public boolean initialized;

  public void init() {
    // The thread that calls init() becomes the only one verifyThread accepts.
    thread = Thread.currentThread();
    textureId = ++lastTextureId;
    initialized = true;
  }

  /**
   * Throws when the state differs from the expected one, e.g. verifyState(true) before init().
   */
  public void verifyState(boolean initialized) {
    if (this.initialized != initialized) {
      throw new IllegalStateException("Renderer initialized: " + this.initialized);
    }
  }

  public void verifyThread() {
    if (Thread.currentThread() != thread) {
      throw new IllegalStateException("Renderer used off its thread");
    }
  }
}
