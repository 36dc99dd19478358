/*
 * Covers both SerialExecutor modes: with one executor it hands tasks on one at a time, and with a
 * token, a source and a completion it forwards each task and reports rejections.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import executors.WrappedExecutor;

@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {
  @Test
  public void serialModeRunsOneTaskAtATimeAndGoesOnAfterAThrow() {
    List<Runnable> handedOn = new ArrayList<>();
    // handedOn keeps each hand-off instead of running it, so the test decides when each one runs.
    SerialExecutor serial = new SerialExecutor(new WrappedExecutor(handedOn::add));
    List<String> ran = new ArrayList<>();
    serial.execute(() -> {
      ran.add("first");
      throw new IllegalStateException();
    });
    serial.execute(() -> ran.add("second"));
    // The second task waits while the first is handed on but not yet run.
    assertEquals(1, handedOn.size());
    assertThrows(IllegalStateException.class, () -> handedOn.get(0).run());
    // The first task's exception escaped, yet the second task was still handed on.
    assertEquals(2, handedOn.size());
    handedOn.get(1).run();
    assertEquals(Arrays.asList("first", "second"), ran);
    // With the queue drained, nothing is left active.
    assertNull(serial.active);
  }

  @Test
  public void forwardingModeReportsARejectedTask() {
    Executor rejecting = task -> {
      throw new RejectedExecutionException();
    };
    CancellationTokenSource source = new CancellationTokenSource();
    TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
    SerialExecutor forwarding = new SerialExecutor(rejecting, source.getToken(), source, completion);
    assertThrows(RejectedExecutionException.class, () -> forwarding.execute(() -> { }));
    // When the token isn't cancelled, the rejection fails the completion and the source stays
    // uncancelled.
    assertSame(RejectedExecutionException.class, completion.getTask().getException().getClass());
    assertFalse(source.getToken().isCancellationRequested());

    CancellationTokenSource requested = new CancellationTokenSource();
    requested.cancel();
    TaskCompletionSource<Void> untouched = new TaskCompletionSource<>();
    // Here the token passed in is already cancelled, so the rejection cancels the separate source
    // instead and leaves the completion alone.
    SerialExecutor afterCancel = new SerialExecutor(rejecting, requested.getToken(), source, untouched);
    assertThrows(RejectedExecutionException.class, () -> afterCancel.execute(() -> { }));
    assertTrue(source.getToken().isCancellationRequested());
    assertFalse(untouched.getTask().isComplete());
  }
}
