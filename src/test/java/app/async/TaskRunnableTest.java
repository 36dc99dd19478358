/*
 * Pins the effect of one TaskRunnable kind per test: the int kind picks what is done with target
 * and arg, and a kind matching no case, such as 99, hands arg to a LayoutChangeCallback's
 * consumer.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;

import androidx.camera.core.impl.P_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.i_2;
import androidx.camera.core.impl.o_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.t0;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import camera.CameraObserver;
import camera.DisposableEntry;
import capture.SessionObserver;
import layoutinfo.LayoutInfo;
import pipeline.ListenerGroup;
import strictmode.StrictViolation;
import updates.StateUpdate;
import window.LayoutChangeCallback;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
  /**
   * Each call builds a fresh TaskRunnable and runs it on the test thread.
   */
  private static void run(int kind, Object target, Object arg) {
    new TaskRunnable(kind, target, arg).run();
  }

  @Test
  public void observerKeepsValueAndStateUpdate() {
    i_2 observer = new i_2();
    o_2 value = new o_2();
    StateUpdate update = new StateUpdate();
    run(2, observer, value);
    // Kinds 2 and 3 store their arg in separate observer fields, so neither overwrites the other.
    run(3, observer, update);
    assertSame(value, observer.value);
    assertSame(update, observer.update);
  }

  @Test
  public void observablesDropSessionAndCameraObservers() {
    P_2 observable = new P_2();
    SessionObserver session = new SessionObserver();
    CameraObserver camera = new CameraObserver();
    observable.observers.addAll(Arrays.asList(session, camera));
    // Kinds 9 and 11 take the observer as target and the observable as arg, and each removes only
    // its own target.
    run(9, session, observable);
    run(11, camera, observable);
    assertTrue(observable.observers.isEmpty());
  }

  @Test
  public void entryIsRun() {
    e0_2 entry = new e0_2();
    // Kind 8 ignores arg, so null is accepted.
    run(8, entry, null);
    assertEquals(1, entry.calls);
  }

  @Test
  public void entriesAreDisposedAndSecondMayBeNull() {
    DisposableEntry first = new DisposableEntry();
    DisposableEntry second = new DisposableEntry();
    run(10, first, second);
    assertTrue(first.disposed && second.disposed);
    DisposableEntry alone = new DisposableEntry();
    // A null second entry is skipped rather than dereferenced.
    run(10, alone, null);
    assertTrue(alone.disposed);
  }

  @Test
  public void nullChecksThrowAndDropNullListeners() {
    // Kind 16 refuses a null arg.
    assertThrows(NullPointerException.class, () -> run(16, "target", null));
    ListenerGroup group = new ListenerGroup();
    group.listeners.addAll(Arrays.asList(null, "kept"));
    // Kind 17 purges the null entry and leaves "listener" out of the list, so only "kept" remains.
    run(17, group, "listener");
    assertEquals(1, group.listeners.size());
    assertTrue(group.listeners.contains("kept"));
    // A null listener is refused, even though nulls already in the list are tolerated until they
    // are purged.
    assertThrows(NullPointerException.class, () -> run(17, group, null));
  }

  @Test
  public void fontCallbackGetsTypeface() {
    List<Typeface> got = new ArrayList<>();
    // Kind 23 passes the Typeface itself, unchanged.
    run(23, (fonts.FontCallback) got::add, Typeface.MONOSPACE);
    assertEquals(Arrays.asList(Typeface.MONOSPACE), got);
  }

  @Test
  public void controllerAppliesOperation() {
    t0 operation = new t0();
    // Kind 24 takes the controller as target and applies the operation given as arg.
    run(24, new p_2(), operation);
    assertTrue(operation.applied);
  }

  @Test
  public void strictViolationIsLoggedAndThrown() {
    StrictViolation violation = new StrictViolation("reuse");
    // The very same violation is rethrown after it is logged with the target's name.
    assertSame(violation, assertThrows(StrictViolation.class, () -> run(27, "MyFragment", violation)));
    ShadowLog.LogItem logged = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
    assertEquals("Policy violation with PENALTY_DEATH in MyFragment", logged.msg);
    assertSame(violation, logged.throwable);
  }

  @Test
  public void profileIsSavedAfterFiveToSixSeconds() {
    Application app = RuntimeEnvironment.getApplication();
    // A device has an APK; Robolectric has none.
    app.getApplicationInfo().sourceDir = new File(app.getCacheDir(), "base.apk").getPath();
    File saved = new File(app.getFilesDir(), "profileInstalled");
    run(28, new ProfileInstallerInitializer(), app);
    // The save is delayed: nothing is written after 4999 ms, and the file exists by 5999 ms.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
    assertFalse(saved.exists());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertTrue(saved.exists());
  }

  @Test
  public void otherKindsHandLayoutInfoToTheConsumer() {
    List<Object> got = new ArrayList<>();
    LayoutInfo info = new LayoutInfo();
    // Kind 99 matches no case and falls through to the layout callback.
    run(99, new LayoutChangeCallback(got::add), info);
    assertEquals(Arrays.asList(info), got);
  }
}
