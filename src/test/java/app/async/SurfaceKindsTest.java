/*
 * Exercises the TaskRunnable kinds that act on a FrameProcessor and on a DeferrableSurface:
 * providing and releasing a requested input surface, registering outputs, queuing a capture for
 * the next frame, and reporting surface termination. The processor posts its work to the main
 * looper, so tests idle that looper before checking state.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import camera.RequestedSurface;
import completion.ResultCompleter;
import processing.FrameProcessor;
import processing.PendingCapture;
import processing.ProcessorOutput;
import processing.TextureRenderer;

@RunWith(RobolectricTestRunner.class)
public class SurfaceKindsTest {
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Idling right after construction lets the processor's posted setup finish; the test that skips
   * this step sees kind 20 throw.
   */
  private static FrameProcessor processor() {
    FrameProcessor processor = new FrameProcessor(Looper.getMainLooper());
    idle();
    return processor;
  }

  @Test
  public void requestedSurfaceIsProvidedAndReleasedWhenTheRequestEnds() {
    FrameProcessor processor = processor();
    RequestedSurface request = new RequestedSurface(new Size(640, 480));
    // Kind 12 posts its work, so the counts change only after idle.
    new TaskRunnable(12, processor, request).run();
    idle();
    assertEquals(1, processor.inputCount);
    assertTrue(request.surface.isValid());
    assertSame(processor.executor, request.executor);
    // Ending the request, once idled, releases the surface and brings inputCount back to zero.
    request.end();
    idle();
    assertEquals(0, processor.inputCount);
    assertFalse(request.surface.isValid());
  }

  @Test
  public void rendererRefusesUseBeforeItIsInitialized() {
    FrameProcessor processor = new FrameProcessor(Looper.getMainLooper());
    RequestedSurface request = new RequestedSurface(new Size(1, 1));
    assertThrows(IllegalStateException.class, () -> new TaskRunnable(20, processor, request).run());
  }

  @Test
  public void outputIsRegisteredAndDroppedOnItsEvent() {
    FrameProcessor processor = processor();
    Surface surface = new Surface(new SurfaceTexture(1));
    ProcessorOutput output = new ProcessorOutput(surface);
    // Kind 19 registers synchronously: the output maps to its surface, and the renderer maps that
    // surface to TextureRenderer.placeholder.
    new TaskRunnable(19, processor, output).run();
    assertSame(surface, processor.outputSurfaces.get(output));
    assertSame(TextureRenderer.placeholder, processor.renderer.outputs.get(surface));
    // The output's event posts the unregistration, which takes effect on idle.
    output.dispatchEvent();
    idle();
    assertTrue(processor.outputSurfaces.isEmpty());
    assertTrue(processor.renderer.outputs.isEmpty());
    surface.release();
  }

  @Test
  public void eventBeforeRegistrationIsDispatchedOnRegistration() {
    FrameProcessor processor = processor();
    ProcessorOutput output = new ProcessorOutput(new Surface(new SurfaceTexture(1)));
    // With no registration yet, the event is only remembered as pending.
    output.dispatchEvent();
    assertTrue(output.notifyPending);
    // Registering dispatches the pending event, so the output is dropped again once the looper is
    // idled.
    new TaskRunnable(19, processor, output).run();
    idle();
    assertTrue(processor.outputSurfaces.isEmpty());
    output.surface.release();
  }

  @Test
  public void queuedCaptureCompletesOnTheNextFrame() {
    FrameProcessor processor = processor();
    ResultCompleter completer = new ResultCompleter();
    new TaskRunnable(21, processor, new PendingCapture(completer)).run();
    SurfaceTexture frames = new SurfaceTexture(1);
    // The next frame completes the queued capture with that frame's timestamp and empties the
    // queue.
    processor.onFrameAvailable(frames);
    assertEquals(frames.getTimestamp(), completer.future.join());
    assertTrue(processor.pendingCaptures.isEmpty());
  }

  @Test
  public void surfaceTermination() {
    DeferrableSurface ended = new DeferrableSurface();
    int total = DeferrableSurface.n.get();
    ended.e.complete(null);
    // Kind 18 on a surface whose e future has completed lowers n by one and logs the new total.
    new TaskRunnable(18, ended, "trace").run();
    assertEquals(total - 1, DeferrableSurface.n.get());
    assertTrue(ShadowLog.getLogsForTag("DeferrableSurface").get(0).msg.startsWith("Surface terminated[total_surfaces=" + (total - 1)));

    DeferrableSurface failed = new DeferrableSurface();
    failed.e.cancel(false);
    // When the e future is cancelled instead, kind 18 throws with the surface state in the message
    // and the CancellationException as cause, and the log ends with the string passed in.
    IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class, () -> new TaskRunnable(18, failed, "at creation").run());
    assertTrue(thrown.getMessage().contains("[closed: false, use_count: 0]"));
    assertTrue(thrown.getCause() instanceof CancellationException);
    assertTrue(ShadowLog.getLogsForTag("DeferrableSurface").get(1).msg.endsWith("Stack Trace:\nat creation"));
  }
}
