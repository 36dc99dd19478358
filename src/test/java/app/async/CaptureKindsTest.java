/*
 * Drives TaskRunnable's capture kinds directly and checks their effects: kind 1 arms a timed
 * future on a CaptureControl, kind 4 feeds results to its dispatcher, kind 5 answers whether the
 * handle's attached config is in use, and kind 7 drops a use case from the session.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowTotalCaptureResult;

import capture.CameraHandle;
import capture.CaptureControl;
import completion.ResultCompleter;
import config.AttachedConfig;

@RunWith(RobolectricTestRunner.class)
public class CaptureKindsTest {
  /**
   * Only SENSOR_TIMESTAMP is set, because the listener decides by comparing it with the start
   * time.
   */
  private static TotalCaptureResult resultAt(long timestamp) {
    TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
    ((ShadowCaptureResult) Shadow.extract(result)).set(CaptureResult.SENSOR_TIMESTAMP, timestamp);
    return result;
  }

  @Test
  public void timedFutureCompletesThroughTheDispatcherWithTheFirstLaterResult() {
    CaptureControl control = new CaptureControl();
    ResultCompleter completer = new ResultCompleter();
    new TaskRunnable(1, control, completer).run();
    long start = control.timestamp();
    // A result ten seconds before the start counts as stale: the future stays pending and its
    // listener stays registered.
    new TaskRunnable(4, control.dispatcher, resultAt(start - 10_000_000_000L)).run();
    assertFalse(completer.future.isDone());
    assertEquals(1, control.dispatcher.listeners.size());
    TotalCaptureResult later = resultAt(start + 1);
    new TaskRunnable(4, control.dispatcher, later).run();
    assertSame(later, completer.future.join());
    // The matching result also unregisters the listener.
    assertTrue(control.dispatcher.listeners.isEmpty());
  }

  private static Object attached(CameraHandle handle) {
    ResultCompleter completer = new ResultCompleter();
    // join blocks until completion, so kind 5 has to complete the future during run.
    new TaskRunnable(5, handle, completer).run();
    return completer.future.join();
  }

  @Test
  public void attachedConfigIsLookedUpById() {
    CameraHandle handle = new CameraHandle();
    assertEquals(false, attached(handle));
    handle.attachedConfig = new AttachedConfig("preview");
    // A config that is set but whose id was never attached still reads false.
    assertEquals(false, attached(handle));
    handle.useCases.attach(CameraHandle.idOf(handle.attachedConfig));
    assertEquals(true, attached(handle));
  }

  @Test
  public void inactiveUseCaseLeavesTheSession() {
    CameraHandle handle = new CameraHandle();
    handle.useCases.attach("preview");
    handle.useCases.attach("capture");
    new TaskRunnable(7, handle, "preview").run();
    assertEquals(Arrays.asList("capture"), handle.sessionUseCases);
    // Kind 7 changes only the session list; the use case stays attached.
    assertTrue(handle.useCases.isAttached("preview"));
  }
}
