/*
 * Bundles many small deferred actions into one Runnable type, so a target and an argument can be
 * handed to an executor or handler and acted on later. The kind number picks a branch in run(),
 * which casts target and arg to the types that branch expects; pairing a kind with objects of
 * other types fails with a ClassCastException when the task runs. Kind 0 is what SerialExecutor
 * queues: it runs the wrapped task and then lets the executor start the next one. Other branches
 * hand out or release camera surfaces, fan out capture results, update use case state, forward
 * values to callbacks and post a delayed ContextTask.
 */
package app.async;

import camera.CameraObserver;
import camera.DisposableEntry;
import camera.OutputSurface;
import camera.RequestedSurface;
import camera.SurfaceSupplier;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.e0_2;
import androidx.fragment.app.t0;
import androidx.fragment.app.v0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import capture.SessionObserver;

public final class TaskRunnable implements Runnable {
  // Selects which action run() performs on target and arg.
  public final int kind;
  /**
   * Cast in run() to whatever the chosen branch needs, for example the owning SerialExecutor for
   * kind 0 or the FrameProcessor for kinds 19 to 21.
   */
  public final Object target;
  /**
   * Can be null for some kinds; kind 10 checks it before disposing the second entry.
   */
  public final Object arg;

  public TaskRunnable(int kind, Object target, Object arg) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }

  private void handleSurfaceTermination() {
    final DeferrableSurface surface = (DeferrableSurface) target;
    final String trace = (String) arg;
    try {
      // Any exception from this get() or from the call after it goes to the catch below.
      surface.e.get();
      // The shared counter n is decremented before it is passed, so each normal termination lowers
      // it by one.
      surface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(),
          "Surface terminated");
    } catch (Exception e) {
      camera.CameraUtils.log("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + trace);
      // The closed flag and use count are read while holding surface.a so the message shows a
      // consistent pair; the exception then leaves run() to the caller.
      synchronized (surface.a) {
        throw new IllegalArgumentException(
            String.format(
                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                surface, surface.c, surface.b),
            e);
      }
    }
  }

  @Override
  public final void run() {
    // Cases are not in numeric order; any kind without a case, such as 13 to 15, 25 or 26, falls
    // through to the default layout branch.
    switch (this.kind) {
      case 0: {
        SerialExecutor serial = (SerialExecutor) this.target;
        Runnable task = (Runnable) this.arg;
        // The finally block starts the next queued task even when this one throws, so one failing
        // task does not stall the serial queue; the exception still propagates after scheduling.
        try {
          task.run();
        } finally {
          serial.scheduleNext();
        }
        break;
      } case 16: {
        com.google.android.gms.internal.mlkit_vision_common.a_2.t(this.target);
        throw null;
      } case 24: {
        v0_2 controller = (androidx.fragment.app.p_2) this.target;
        t0 operation = (t0) this.arg;
        controller.a(operation);
        break;
      } case 20: {
        final processing.FrameProcessor processor = (processing.FrameProcessor) this.target;
        final RequestedSurface request = (RequestedSurface) this.arg;
        processor.inputCount++;
        processing.TextureRenderer renderer = processor.renderer;
        // The renderer checks run before a SurfaceTexture is built on its textureId, so a failed
        // check leaves no texture or surface behind.
        renderer.verifyState(true);
        renderer.verifyThread();
        SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.textureId);
        // The buffer takes the requested size as is, e.g. a 1920x1080 request gets a 1920x1080
        // buffer.
        surfaceTexture.setDefaultBufferSize(request.size.getWidth(), request.size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        final processing.SurfaceReleaser releaser =
            new processing.SurfaceReleaser(
                processor, surfaceTexture, surface);
        request.provide(surface, processor.executor, releaser);
        // The listener is set only after the surface has been handed out; new frames are reported
        // to processor on processor.handler.
        surfaceTexture.setOnFrameAvailableListener(processor, processor.handler);
        break;
      } case 22: {
        final processing.ProcessorOutput output = (processing.ProcessorOutput) this.target;
        final AtomicReference listenerRef = (AtomicReference) this.arg;
        functions.ValueConsumer consumer =
            (functions.ValueConsumer) listenerRef.get();
        // A fresh OutputEvent is built on each run and given to whatever consumer the reference
        // holds at that moment.
        consumer.accept(new camera.OutputEvent(output));
        break;
      } case 12: {
        SurfaceSupplier supplier = (SurfaceSupplier) this.target;
        final RequestedSurface request = (RequestedSurface) this.arg;
        supplier.onRequest(request);
        break;
      } case 23: {
        final fonts.FontCallback callback = (fonts.FontCallback) this.target;
        final Typeface typeface = (Typeface) this.arg;
        callback.onTypeface(typeface);
        break;
      } case 18: {
        handleSurfaceTermination();
        break;
      } case 9: {
        SessionObserver observer = (SessionObserver) this.target;
        androidx.camera.core.impl.P_2 observable =
            (androidx.camera.core.impl.P_2) this.arg;
        observable.b(observer);
        break;
      } case 7: {
        capture.CameraHandle handle = (capture.CameraHandle) this.target;
        String useCaseId = (String) this.arg;
        // The use case is marked inactive before refreshSession so the refreshed session sees the
        // new state.
        handle.debugLog("Use case " + useCaseId + " INACTIVE", null);
        handle.useCases.markInactive(useCaseId);
        handle.refreshSession();
        break;
      } case 28: {
        ProfileInstallerInitializer profileInstallerInitializer =
            (ProfileInstallerInitializer) this.target;
        Context context = (Context) this.arg;
        Handler mainHandler;
        // From API 28 the main-thread handler comes from AsyncHandlers.create; older versions use
        // a plain Handler on the same looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          mainHandler = handlers.AsyncHandlers.create(Looper.getMainLooper());
        } else {
          mainHandler = new Handler(Looper.getMainLooper());
        }
        // Posts the task after a five second delay plus random jitter below one second.
        final int delay = 5000;
        // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the total delay is 5000 to
        // 5999 ms; a jitter of 437 gives 5437.
        int maxJitter = Math.max(1000, 1);
        int addedJitter = new Random().nextInt(maxJitter);

        Runnable saveProfile = new ContextTask(context, 1);
        int delayIncludingJitter = delay + addedJitter;
        mainHandler.postDelayed(saveProfile, delayIncludingJitter);
        break;
      } case 4: {
        final capture.ResultDispatcher dispatcher = (capture.ResultDispatcher) this.target;
        final TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.arg;
        // Listeners whose onResult returns true are gathered and removed only after the loop,
        // since changing the set while its iterator is in use would break iteration; listeners
        // returning false stay for later results.
        HashSet oneShot = new HashSet();
        Set listeners = dispatcher.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
          capture.ResultListener listener = (capture.ResultListener) it.next();
          if (listener.onResult(totalCaptureResult)) {
            oneShot.add(listener);
          }
        }
        if (!oneShot.isEmpty()) {
          listeners.removeAll(oneShot);
        }
        break;
      } case 5: {
        capture.CameraHandle handle = (capture.CameraHandle) this.target;
        final completion.ResultCompleter completer = (completion.ResultCompleter) this.arg;
        final Boolean result;
        config.AttachedConfig attached = handle.attachedConfig;
        // With no attached config the answer is false without any lookup; otherwise the attach
        // state of that config's id is reported.
        if (attached == null) {
          result = Boolean.FALSE;
        } else {
          String id = capture.CameraHandle.idOf(attached);
          result = handle.useCases.isAttached(id);
        }
        completer.set(result);
        break;
      } case 10: {
        final DisposableEntry first = (DisposableEntry) this.target;
        final DisposableEntry second = (DisposableEntry) this.arg;
        // The first entry is always disposed; the second is optional and skipped when null.
        first.dispose();
        if (second != null) {
          second.dispose();
        }
        break;
      } case 27: {
        String fragmentName = (String) this.target;
        strictmode.StrictViolation violation = (strictmode.StrictViolation) this.arg;
        // The violation is logged before it is thrown so it is recorded even though the throw ends
        // this task.
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
        throw violation;
      } case 21: {
        final processing.FrameProcessor processor = (processing.FrameProcessor) this.target;
        final processing.PendingCapture pending = (processing.PendingCapture) this.arg;
        processor.pendingCaptures.add(pending);
        break;
      } case 17: {
        final pipeline.ListenerGroup group = (pipeline.ListenerGroup) this.target;
        com.google.android.gms.internal.mlkit_vision_common.a_2.t(this.arg);
        group.listeners.remove(null);
        break;
      } case 6: {
        final Surface surface = (Surface) this.target;
        final SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg;
        // The Surface is released before the SurfaceTexture it was built on.
        surface.release();
        surfaceTexture.release();
        break;
      } case 19: {
        final processing.FrameProcessor processor = (processing.FrameProcessor) this.target;
        final OutputSurface outputSurface = (OutputSurface) this.arg;
        executors.ProcessorExecutor executor = processor.executor;
        pipeline.DispatchTask dispatch = new pipeline.DispatchTask(2, processor, outputSurface);
        processing.ProcessorOutput output = (processing.ProcessorOutput) outputSurface;
        boolean dispatchNow;
        // Executor and listener are set and notifyPending is read under output.lock, but
        // dispatchEvent runs after the lock is released.
        synchronized (output.lock) {
          output.executor = executor;
          output.listener = dispatch;
          dispatchNow = output.notifyPending;
        }
        if (dispatchNow) {
          output.dispatchEvent();
        }
        Surface surface = output.surface;
        processing.TextureRenderer renderer = processor.renderer;
        renderer.verifyState(true);
        renderer.verifyThread();
        HashMap outputs = renderer.outputs;
        // The surface is registered with the renderer only once, with a placeholder value; an
        // existing entry is left unchanged.
        if (!outputs.containsKey(surface)) {
          outputs.put(surface, processing.TextureRenderer.placeholder);
        }
        // The processor keeps the output-to-surface mapping even when the renderer already knew
        // the surface.
        processor.outputSurfaces.put(outputSurface, surface);
        break;
      } case 3: {
        final androidx.camera.core.impl.i_2 observer =
            (androidx.camera.core.impl.i_2) this.target;
        final updates.StateUpdate update = (updates.StateUpdate) this.arg;
        observer.c(update);
        break;
      } case 1: {
        final capture.CaptureControl control = (capture.CaptureControl) this.target;
        final completion.ResultCompleter completer = (completion.ResultCompleter) this.arg;

        // The start time is taken when this task runs, not when it was created, and the resolver's
        // future outcome is copied into completer on the default executor.
        long startTime = control.timestamp();
        final capture.TimedResolver resolver =
            new capture.TimedResolver(control, startTime, 0);
        futures.FutureChain.propagate(true, camera.CameraUtils.futureOf(resolver), completer,
            executors.ExecutorProvider.defaultExecutor());
        break;
      } case 8: {
        final e0_2 entry = (e0_2) this.target;
        entry.a();
        break;
      } case 11: {
        CameraObserver observer = (CameraObserver) this.target;
        androidx.camera.core.impl.P_2 observable =
            (androidx.camera.core.impl.P_2) this.arg;
        observable.b(observer);
        break;
      } case 2: {
        final androidx.camera.core.impl.i_2 observer =
            (androidx.camera.core.impl.i_2) this.target;
        final androidx.camera.core.impl.o_2 value = (androidx.camera.core.impl.o_2) this.arg;
        observer.b(value);
        break;
      } default: {
        // Any kind without its own case lands here; a target that is not a LayoutChangeCallback
        // fails the cast.
        final window.LayoutChangeCallback callback = (window.LayoutChangeCallback) this.target;
        final layoutinfo.LayoutInfo info = (layoutinfo.LayoutInfo) this.arg;

        callback.consumer.accept(info);
        break;
      }
    }
  }
}
