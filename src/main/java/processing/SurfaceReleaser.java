/*
 * A ValueConsumer that, given any result, detaches the frame listener, runs a TaskRunnable over
 * the surface and texture inline, and decrements the processor's inputCount.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.async.TaskRunnable;
import functions.ValueConsumer;

public final class SurfaceReleaser implements ValueConsumer {
  public final FrameProcessor processor;
  public final SurfaceTexture surfaceTexture;
  public final Surface surface;

  public SurfaceReleaser(FrameProcessor processor, SurfaceTexture surfaceTexture, Surface surface) {
    this.processor = processor;
    this.surfaceTexture = surfaceTexture;
    this.surface = surface;
  }

  @Override
  public void accept(Object result) {
    // The listener is cleared first so no frame callback arrives during teardown.
    surfaceTexture.setOnFrameAvailableListener(null);
    new TaskRunnable(6, surface, surfaceTexture).run();
    processor.inputCount--;
  }
}
