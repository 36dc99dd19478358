/*
 * Routes work through a Handler-backed executor on the given looper: the renderer is set up there,
 * surface requests are queued there, and each new frame completes every capture waiting on it.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.async.TaskRunnable;
import camera.OutputSurface;
import camera.RequestedSurface;
import camera.SurfaceSupplier;
import executors.ProcessorExecutor;

public final class FrameProcessor implements SurfaceTexture.OnFrameAvailableListener, SurfaceSupplier {
  public final Handler handler;
  public final ProcessorExecutor executor;
  public final TextureRenderer renderer = new TextureRenderer();
  public int inputCount;
  public final List<PendingCapture> pendingCaptures = new ArrayList<>();
  public final Map<OutputSurface, Surface> outputSurfaces = new HashMap<>();

  public FrameProcessor(Looper looper) {
    handler = new Handler(looper);
    executor = new ProcessorExecutor(handler);
    // The renderer belongs to the looper's thread, so it is initialized there.
    executor.execute(renderer::init);
  }

  @Override
  public void onRequest(RequestedSurface request) {
    // Only queues a TaskRunnable on the looper thread; the request is not handled during this
    // call.
    executor.execute(new TaskRunnable(20, this, request));
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    long timestamp = surfaceTexture.getTimestamp();
    // Every pending capture gets the same frame's timestamp, then the list is emptied so the next
    // frame starts with no waiters.
    for (PendingCapture pending : pendingCaptures) {
      pending.completer.set(timestamp);
    }
    pendingCaptures.clear();
  }
}
