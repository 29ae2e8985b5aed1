/*
 * Packs one of many small deferred actions into a Runnable that can be posted to an executor or
 * handler. These actions include bitmap rendering, UI and sign-in state updates, encoder stop
 * handling, listener and surface registration, starting focus and metering, zoom and image saving.
 * The int kind selects the branch of run(), and first, second and third hold the operands that the
 * branch casts to the types it expects. If the operands do not match the kind, run() fails with a
 * ClassCastException. Kinds that have no case, such as 0, 1, 12 or 13, make run() return without
 * doing anything.
 */
package app.tasks;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.ArrayMap;
import android.util.Rational;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.P8;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.U5;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Y7;
import com.norlanor.calverel.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import audio.AudioStreamSession;
import audio.ObserverTask;
import app.trips.EventDispatcher;
import camera.ActiveArrayProvider;
import camera.Camera2Control;
import camera.CameraStateUtil;
import camera.FocusCompletionCallback;
import camera.FocusMeteringHandler;
import camera.FocusTimeoutTask;
import camera.NoOpCaptureCallback;
import camera.ZoomStateHolder;
import app.capture.SurfaceHandle;
import checks.AuthRequest;
import concurrent.ResultCompleter;
import core.CameraException;
import core.CameraRequest;
import core.CaptureConfigBuilder;
import core.SurfaceProviderRequest;
import app.detect.AppSettings;
import app.detect.GpsFix;
import app.drm.DrmEventDispatcher;
import effects.AudioProcessor;
import encoder.EncodeError;
import encoder.EncoderCallbackHandler;
import encoder.EventChannel;
import encoder.ExecutorRegistry;
import encoder.PostTask;
import encoder.SurfaceEncoderInput;
import encoder.VideoEncoder;
import app.dispatch.ScheduledExecutor;
import app.plate.FormState;
import app.calverel.glue.DashCallback;
import imagecapture.BitmapWriter;
import imaging.ImageSaveRequest;
import impl.CameraStateListener;
import impl.CaptureConfigFactory;
import impl.CaptureRequestBuilder;
import impl.ItemRenderer;
import impl.ObserverKey;
import impl.Priority;
import impl.SurfaceRegistryHolder;
import options.CaptureOption;
import outputs.ImageSaveCallback;
import preview.PreviewProcessor;
import preview.ViewEvent;
import quirks.QuirkRegistry;
import recorder.RecorderCallback;
import recorder.SurfaceCallback;
import render.BitmapRenderer;
import render.IndexCallback;
import results.FocusController;
import results.ResultCallback;
import results.ResultReceiver;
import support.DebugLog;
import timing.TimestampSource;
import view.ListenerRegistry;
import view.SurfaceViewController;
import view.SurfaceViewState;
import zoom.ZoomResult;

/**
 * Runnable that performs one of several deferred tasks, selected by {@code kind}, on up to three captured values.
 */
public final class TaskRunnable implements Runnable {
        /**
         * Selects the branch of run(). A value with no matching case makes run() a no-op.
         */
        public final int kind;
        /**
         * The runtime types that first, second and third must have depend entirely on kind, and
         * each case casts them on entry.
         */
        public final Object first;
        public final Object second;
        public final Object third;

        /**
         * Fixes kind to 8. run() then applies the request through the preview processor's delegate
         * and settles the completer with the outcome.
         */
        public TaskRunnable(PreviewProcessor previewProcessor, CameraRequest cameraRequest, ResultCompleter completer) {
            this.kind = 8;
            this.first = previewProcessor;
            this.second = cameraRequest;
            this.third = completer;
        }

        /**
         * Fixes kind to 10. This is the audio-processor counterpart of kind 8, with the same
         * apply-then-settle behaviour.
         */
        public TaskRunnable(AudioProcessor audioProcessor, CameraRequest cameraRequest, ResultCompleter completer) {
            this.kind = 10;
            this.first = audioProcessor;
            this.second = cameraRequest;
            this.third = completer;
        }

        /**
         * Fixes kind to 17. The int argument is not stored, so only the channel, message and cause
         * reach run().
         */
        public TaskRunnable(EventChannel eventChannel, int ignored, String message, Throwable cause) {
            this.kind = 17;
            this.first = eventChannel;
            this.second = message;
            this.third = cause;
        }

        /**
         * General constructor with kind passed last. Nothing checks that the three operands have
         * the types the chosen case will cast them to.
         */
        public TaskRunnable(Object first, Object second, Object third, int kind) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public final void run() {
            // Each case reads its operands, does its work and returns, so no case falls through
            // into the next one.
            switch (this.kind) {
                case 2:
                    BitmapRenderer bitmapRenderer = (BitmapRenderer) this.first;
                    Bitmap bitmap = (Bitmap) this.second;
                    RectF rectF = (RectF) this.third;
                    bitmapRenderer.render(bitmap, rectF);
                    return;
                case 3:
                    MainActivity mainActivity = (MainActivity) this.first;
                    String label = (String) this.second;
                    GpsFix gpsFix = (GpsFix) this.third;
                    // The pending-export flag is cleared before the label is published, whether or
                    // not a label was supplied.
                    mainActivity.exportPending = false;
                    // With no label, a "lat, lon" fallback is formatted to five decimals.
                    // Locale.US keeps the decimal separator a period, so lat 52.520008 and lon
                    // 13.404954 give "52.52001, 13.40495".
                    if (label == null) {
                        Locale locale = Locale.US;
                        label = String.format(locale, "%.5f, %.5f", Arrays.copyOf(new Object[]{Double.valueOf(gpsFix.lat), Double.valueOf(gpsFix.lon)}, 2));
                    }
                    AppSettings.locationLabel.setValue(label);
                    return;
                case 4:
                    IndexCallback indexCallback = (IndexCallback) this.first;
                    AuthRequest resultBox = (AuthRequest) this.second;
                    CountDownLatch countDownLatch = (CountDownLatch) this.third;
                    // The result box and latch are wrapped in a DashCallback variant 4 and handed
                    // to the index callback. This case itself never counts down the latch.
                    indexCallback.submit(new DashCallback(resultBox, countDownLatch, 4));
                    return;
                case 5:
                    JSONObject response = (JSONObject) this.first;
                    MainActivity mainActivity2 = (MainActivity) this.second;
                    FormState formState = (FormState) this.third;
                    // org.json's optString returns an empty string when the key is absent, so a
                    // missing token takes the failure path below rather than being null.
                    String token = response.optString("token");
                    Intrinsics.checkNotNull(token);
                    if (token.length() > 0) {
                        mainActivity2.uiState.token.setValue(token);
                        ((SharedPreferences) mainActivity2.feedPrefs.getValue()).edit().putString("t", token).apply();
                        // On success the message is cleared and the form moves to the "form" step
                        // before returning.
                        formState.message.setValue("");
                        formState.step.setValue("form");
                        return;
                    }
                    // needName only raises the needsHandle flag. Execution still continues to show
                    // an error message.
                    if (response.optBoolean("needName")) {
                        formState.needsHandle.setValue(Boolean.TRUE);
                    }
                    // When the response has no "error" entry, the fixed fallback text is shown
                    // instead.
                    String error = response.optString("error", "Couldn't sign in");
                    Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                    formState.message.setValue(error);
                    return;
                case 6:
                    DrmEventDispatcher drmEventDispatcher = (DrmEventDispatcher) this.first;
                    Object receiver = this.second;
                    ResultCallback resultCallback = (ResultCallback) this.third;
                    ((ResultReceiver) receiver).deliver(drmEventDispatcher.windowIndex, drmEventDispatcher.mediaPeriodId, resultCallback);
                    return;
                case 7:
                    PreviewProcessor previewProcessor = (PreviewProcessor) this.first;
                    Runnable runnable = (Runnable) this.second;
                    Runnable runnable2 = (Runnable) this.third;
                    // Exactly one of the two runnables runs, chosen by whether the preview
                    // processor is active when this task executes, not when it was created.
                    if (previewProcessor.active) {
                        runnable.run();
                    } else {
                        runnable2.run();
                    }
                    return;
                case 8:
                    PreviewProcessor previewProcessor2 = (PreviewProcessor) this.first;
                    CameraRequest cameraRequest = (CameraRequest) this.second;
                    ResultCompleter completer = (ResultCompleter) this.third;
                    // A RuntimeException from the delegate is routed into the completer, so the
                    // waiting future fails instead of the exception escaping the executor. Errors
                    // are not caught and still propagate.
                    try {
                        previewProcessor2.delegate.apply(cameraRequest);
                        completer.set(null);
                        return;
                    } catch (RuntimeException e) {
                        completer.setException(e);
                        return;
                    }
                case 9:
                    EventDispatcher eventDispatcher = (EventDispatcher) this.first;
                    ViewEvent viewEvent = (ViewEvent) this.second;
                    Map.Entry entry = (Map.Entry) this.third;
                    // Forwards the event and map entry to the dispatcher unchanged.
                    eventDispatcher.dispatch(viewEvent, entry);
                    return;
                case 10:
                    AudioProcessor audioProcessor = (AudioProcessor) this.first;
                    CameraRequest cameraRequest2 = (CameraRequest) this.second;
                    ResultCompleter completer2 = (ResultCompleter) this.third;
                    // Same contract as kind 8: success sets the completer to null, and a
                    // RuntimeException fails it.
                    try {
                        audioProcessor.delegate.apply(cameraRequest2);
                        completer2.set(null);
                        return;
                    } catch (RuntimeException e) {
                        completer2.setException(e);
                        return;
                    }
                case 11:
                    AudioProcessor audioProcessor2 = (AudioProcessor) this.first;
                    Runnable runnable3 = (Runnable) this.second;
                    Runnable runnable4 = (Runnable) this.third;
                    // The audio processor's active flag picks which runnable runs. Exactly one of
                    // them runs.
                    if (audioProcessor2.active) {
                        runnable3.run();
                    } else {
                        runnable4.run();
                    }
                    return;
                case 14:
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                    SurfaceRegistryHolder itemRenderer = (ItemRenderer) this.second;
                    SurfaceCallback surfaceCallback = (SurfaceCallback) this.third;
                    Y7.e("Surface update cancellation should only occur on main thread.", U5.b());
                    // The cancellation flag is set first. The callback is then removed from both
                    // the registry's listener list and the pending collection.
                    atomicBoolean.set(true);
                    ((ArrayList) itemRenderer.registry.listeners).remove(surfaceCallback);
                    itemRenderer.pending.remove(surfaceCallback);
                    return;
                case 15:
                    AudioStreamSession audioStreamSession = (AudioStreamSession) this.first;
                    Executor executor = (Executor) this.second;
                    RecorderCallback recorderCallback = (RecorderCallback) this.third;
                    // State 0 stores the executor and callback. States 1 and 2 throw an
                    // AssertionError. Any other state returns without storing anything.
                    int stateOf = CameraStateUtil.stateOf(audioStreamSession.state);
                    if (stateOf == 0) {
                        audioStreamSession.executor = executor;
                        audioStreamSession.callback = recorderCallback;
                        return;
                    } else if (stateOf != 1 && stateOf != 2) {
                        return;
                    } else {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                case 17:
                    EventChannel eventChannel2 = (EventChannel) this.first;
                    String message = (String) this.second;
                    Throwable cause = (Throwable) this.third;
                    // Wraps the message and cause in an EncodeError and emits it on the channel.
                    eventChannel2.emit(new EncodeError(message, cause));
                    return;
                case 18:
                    VideoEncoder videoEncoder = (VideoEncoder) this.first;
                    ArrayList returnedBuffers = (ArrayList) this.second;
                    Runnable runnable5 = (Runnable) this.third;
                    // In state 8 the codec is neither flushed nor stopped, but the runnable and
                    // the state handling below still run.
                    if (videoEncoder.state != 8) {
                        if (!returnedBuffers.isEmpty()) {
                            DebugLog.debug(videoEncoder.tag, "encoded data and input buffers are returned");
                        }
                        // The codec is flushed instead of stopped only when three conditions hold:
                        // input comes from a surface, the encoder is not draining, and the quirk
                        // registry has no entry for that quirk class. codecFlushed records this so
                        // that the codec is not released further down.
                        if ((videoEncoder.input instanceof SurfaceEncoderInput) && !videoEncoder.draining && QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                            videoEncoder.codec.flush();
                            videoEncoder.codecFlushed = true;
                        } else {
                            videoEncoder.codec.stop();
                        }
                    }
                    // The supplied runnable runs on every path, before the encoder state is read
                    // and changed.
                    runnable5.run();
                    // Reads the state after the runnable. State 7 finishes the release and returns
                    // without moving to state 1.
                    int state = videoEncoder.state;
                    if (state == 7) {
                        videoEncoder.finishRelease();
                        return;
                    }
                    // A flushed codec is kept. Only an unflushed one is released here.
                    if (!videoEncoder.codecFlushed) {
                        videoEncoder.releaseCodec();
                    }
                    // The encoder moves to state 1. States 5 and 6 then call onStopped, and state
                    // 6 additionally calls onAbort after it.
                    videoEncoder.setState(1);
                    if (state == 5 || state == 6) {
                        videoEncoder.onStopped();
                        if (state == 6) {
                            videoEncoder.onAbort();
                            return;
                        }
                        return;
                    }
                    return;
                case 19:
                    ExecutorRegistry executorRegistry = (ExecutorRegistry) this.first;
                    ObserverKey observerKey = (ObserverKey) this.second;
                    Executor executor2 = (Executor) this.third;
                    Map executors = executorRegistry.executors;
                    // The getClass() calls throw a NullPointerException for a null key or executor
                    // before the map is touched.
                    observerKey.getClass();
                    executor2.getClass();
                    // put replaces any executor already registered for the same key.
                    executors.put(observerKey, executor2);
                    TimestampSource timestampSource = executorRegistry.timestampSource;
                    // An ObserverTask, variant 9, carrying the key and the registry's timestamp
                    // source, is posted at once on the newly registered executor.
                    executor2.execute(new ObserverTask(observerKey, timestampSource, 9));
                    return;
                case 20:
                    EncoderCallbackHandler encoderCallbackHandler = (EncoderCallbackHandler) this.first;
                    Executor executor3 = (Executor) this.second;
                    EventChannel eventChannel3 = (EventChannel) this.third;
                    VideoEncoder videoEncoder2 = encoderCallbackHandler.encoder;
                    // When the encoder is in state 8, nothing is posted.
                    if (videoEncoder2.state != 8) {
                        try {
                            Objects.requireNonNull(eventChannel3);
                            // requireNonNull rejects a null channel before execute. A
                            // RejectedExecutionException is only logged, while other exceptions
                            // propagate.
                            executor3.execute(new PostTask(eventChannel3, 1));
                            return;
                        } catch (RejectedExecutionException e) {
                            DebugLog.warn(videoEncoder2.tag, "Unable to post to the supplied executor.", e);
                            return;
                        }
                    }
                    return;
                case 21:
                    SurfaceViewController surfaceViewController = (SurfaceViewController) this.first;
                    SurfaceProviderRequest surfaceRequest4 = (SurfaceProviderRequest) this.second;
                    SurfaceHandle surfaceHandle = (SurfaceHandle) this.third;
                    SurfaceViewState surfaceViewState = surfaceViewController.state;
                    // prepare() runs before the pendingRelease flag is inspected.
                    surfaceViewState.prepare();
                    // If a release is pending, the flag is reset and the request is completed
                    // straight away with its completer set to null. Nothing from the request is
                    // stored.
                    if (surfaceViewState.pendingRelease) {
                        surfaceViewState.pendingRelease = false;
                        surfaceRequest4.complete();
                        surfaceRequest4.completer.set(null);
                        return;
                    }
                    // Stores the new request, its handle and size, and clears the changing flag.
                    surfaceViewState.request = surfaceRequest4;
                    surfaceViewState.handle = surfaceHandle;
                    Size size = surfaceRequest4.size;
                    surfaceViewState.surfaceSize = size;
                    surfaceViewState.changing = false;
                    // If the state is already ready, nothing more is needed.
                    if (surfaceViewState.isReady()) {
                        return;
                    }
                    DebugLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    // Otherwise the holder is fixed to the requested size, so the next surface is
                    // created at the dimensions the request asked for.
                    surfaceViewState.host.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    return;
                case 23:
                    Camera2Control camera2Control = (Camera2Control) this.first;
                    Executor executor4 = (Executor) this.second;
                    CameraStateListener cameraStateListener = (CameraStateListener) this.third;
                    ListenerRegistry listenerRegistry = camera2Control.listeners;
                    ((HashSet) listenerRegistry.set).add(cameraStateListener);
                    ((ArrayMap) listenerRegistry.executors).put(cameraStateListener, executor4);
                    return;
                case 24:
                    FocusMeteringHandler focusMeteringHandler = (FocusMeteringHandler) this.first;
                    ResultCompleter completer3 = (ResultCompleter) this.second;
                    P8 action = (P8) this.third;
                    // An inactive handler fails the completer immediately, and no regions or
                    // timers are touched.
                    if (!focusMeteringHandler.active) {
                        completer3.setException(new CameraException("Camera is not active."));
                        return;
                    }
                    Rect activeArray = ((ActiveArrayProvider) focusMeteringHandler.control.stateProvider.provider).getActiveArray();
                    Rational aspectRatio;
                    // Without a configured aspect ratio, one is derived from the active array. For
                    // example, a 4000x3000 array gives 4000/3000, which Rational reduces to 4/3.
                    if (focusMeteringHandler.aspectRatio != null) {
                        aspectRatio = focusMeteringHandler.aspectRatio;
                    } else {
                        Rect array = ((ActiveArrayProvider) focusMeteringHandler.control.stateProvider.provider).getActiveArray();
                        aspectRatio = new Rational(array.width(), array.height());
                    }
                    // The lists in action.d, action.a and action.b are filtered against the AF, AE
                    // and AWB region limits. A null limit is treated as 0, and the final arguments
                    // 1, 2 and 4 tell the three calls apart.
                    List afPoints = (List) action.d;
                    Integer maxAfRegions = (Integer) focusMeteringHandler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    List afFiltered = focusMeteringHandler.filterRegions(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio, activeArray, 1);
                    List aePoints = (List) action.a;
                    Integer maxAeRegions = (Integer) focusMeteringHandler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    List aeFiltered = focusMeteringHandler.filterRegions(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio, activeArray, 2);
                    List awbPoints = (List) action.b;
                    Integer maxAwbRegions = (Integer) focusMeteringHandler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    List awbFiltered = focusMeteringHandler.filterRegions(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio, activeArray, 4);
                    // The request is rejected only when all three filtered lists are empty. One
                    // supported kind of region is enough to proceed.
                    if (afFiltered.isEmpty() && aeFiltered.isEmpty() && awbFiltered.isEmpty()) {
                        completer3.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                        return;
                    }
                    focusMeteringHandler.control.setCallback(focusMeteringHandler.callback);
                    // Any earlier request's completer is failed with a cancellation message and
                    // cleared before the new one is stored.
                    ResultCompleter previousCompleter = focusMeteringHandler.completer;
                    if (previousCompleter != null) {
                        previousCompleter.setException(new CameraException("Cancelled by another startFocusAndMetering()"));
                        focusMeteringHandler.completer = null;
                    }
                    focusMeteringHandler.control.setCallback(null);
                    // A pending timeout from the earlier request is cancelled with interruption
                    // allowed.
                    Future future = focusMeteringHandler.pendingTimeout;
                    if (future != null) {
                        future.cancel(true);
                        focusMeteringHandler.pendingTimeout = null;
                    }
                    focusMeteringHandler.completer = completer3;
                    MeteringRectangle[] emptyRegions = FocusMeteringHandler.EMPTY_REGIONS;
                    // toArray fills or allocates arrays of MeteringRectangle type from the
                    // filtered lists, so the three arrays match the list contents in order.
                    MeteringRectangle[] afRegions = (MeteringRectangle[]) afFiltered.toArray(emptyRegions);
                    MeteringRectangle[] aeRegions = (MeteringRectangle[]) aeFiltered.toArray(emptyRegions);
                    MeteringRectangle[] awbRegions = (MeteringRectangle[]) awbFiltered.toArray(emptyRegions);
                    ScheduledExecutor scheduledExecutor = focusMeteringHandler.scheduler;
                    Camera2Control camera2Control2 = focusMeteringHandler.control;
                    camera2Control2.setCallback(focusMeteringHandler.callback);
                    Future future2 = focusMeteringHandler.pendingTimeout;
                    if (future2 != null) {
                        future2.cancel(true);
                        focusMeteringHandler.pendingTimeout = null;
                    }
                    // The pending check is cancelled too, so neither kind of scheduled task from
                    // the previous request remains.
                    Future future3 = focusMeteringHandler.pendingCheck;
                    if (future3 != null) {
                        future3.cancel(true);
                        focusMeteringHandler.pendingCheck = null;
                    }
                    focusMeteringHandler.afRegions = afRegions;
                    focusMeteringHandler.aeRegions = aeRegions;
                    focusMeteringHandler.awbRegions = awbRegions;
                    long currentTimestamp;
                    // With AF regions present, the request waits for focus: triggered is set,
                    // converged is cleared, and the timestamp is taken before the trigger request
                    // is submitted.
                    if (afRegions.length > 0) {
                        focusMeteringHandler.triggered = true;
                        focusMeteringHandler.converged = false;
                        focusMeteringHandler.timedOut = false;
                        currentTimestamp = camera2Control2.currentTimestamp();
                        // The trigger request is submitted only while the handler is active. It is
                        // a repeating config that starts the AF trigger and sets the resolved AE
                        // mode at HIGH_PRIORITY_REQUIRED.
                        if (focusMeteringHandler.active) {
                            CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
                            captureConfigBuilder.templateType = focusMeteringHandler.templateType;
                            captureConfigBuilder.repeating = true;
                            CaptureRequestBuilder requestBuilder = CaptureRequestBuilder.create();
                            Integer afTrigger = CaptureRequest.CONTROL_AF_TRIGGER_START;
                            requestBuilder.set(CaptureOption.optionFor(CaptureRequest.CONTROL_AF_TRIGGER), afTrigger);
                            Integer aeMode = Camera2Control.resolveAeMode(focusMeteringHandler.control.characteristics, 1);
                            Priority priority = Priority.HIGH_PRIORITY_REQUIRED;
                            requestBuilder.setWithPriority(CaptureOption.optionFor(CaptureRequest.CONTROL_AE_MODE), priority, aeMode);
                            captureConfigBuilder.addOption(new CaptureOption(14, CaptureConfigFactory.create(requestBuilder)));
                            captureConfigBuilder.addCallback(new NoOpCaptureCallback());
                            focusMeteringHandler.control.submit(Collections.singletonList(captureConfigBuilder.build()));
                        }
                    } else {
                        // With no AF regions there is nothing to wait for, so the request starts
                        // already converged.
                        focusMeteringHandler.triggered = false;
                        focusMeteringHandler.converged = true;
                        focusMeteringHandler.timedOut = false;
                        currentTimestamp = camera2Control2.currentTimestamp();
                    }
                    // The attempt counter restarts at zero for every new request.
                    focusMeteringHandler.attempts = 0;
                    // Whether control 1 reads as 1 is passed to the completion callback together
                    // with the start timestamp. The callback is then registered for capture
                    // results.
                    boolean autoFocusOn = camera2Control2.readControl(1) == 1;
                    FocusCompletionCallback focusCompletionCallback = new FocusCompletionCallback(focusMeteringHandler, autoFocusOn, currentTimestamp);
                    focusMeteringHandler.callback = focusCompletionCallback;
                    camera2Control2.addCaptureCallback(focusCompletionCallback);
                    // The request id is incremented, and both scheduled tasks carry the new value.
                    long requestId = focusMeteringHandler.requestId + 1;
                    focusMeteringHandler.requestId = requestId;
                    // A variant-2 task is always scheduled after a fixed 5000 ms.
                    focusMeteringHandler.pendingCheck = scheduledExecutor.schedule(new FocusTimeoutTask(focusMeteringHandler, requestId, 2), 5000L, TimeUnit.MILLISECONDS);
                    // A variant-3 timeout is scheduled only when action.c is positive. Zero or a
                    // negative value leaves pendingTimeout null.
                    long timeoutMillis = action.c;
                    if (timeoutMillis > 0) {
                        focusMeteringHandler.pendingTimeout = scheduledExecutor.schedule(new FocusTimeoutTask(focusMeteringHandler, requestId, 3), timeoutMillis, TimeUnit.MILLISECONDS);
                        return;
                    }
                    return;
                case 25:
                    FocusController focusController = (FocusController) this.first;
                    ResultCompleter completer5 = (ResultCompleter) this.second;
                    ZoomResult zoomResult = (ZoomResult) this.third;
                    // When the controller is inactive, the zoom is reset to 1.0 and snapshotted
                    // while holding the state holder's lock, so the published value matches the
                    // reset. The completer is then failed.
                    if (!focusController.active) {
                        ZoomResult fromState;
                        synchronized (((ZoomStateHolder) focusController.zoomState)) {
                            ((ZoomStateHolder) focusController.zoomState).setZoomRatio(1.0f);
                            fromState = ZoomResult.fromState((ZoomStateHolder) focusController.zoomState);
                        }
                        focusController.publish(fromState);
                        completer5.setException(new CameraException("Camera is not active."));
                        return;
                    }
                    ((ActiveArrayProvider) focusController.provider).applyZoom(zoomResult.value, completer5);
                    ((Camera2Control) focusController.control).currentTimestamp();
                    return;
                case 26:
                    ImageSaveRequest imageSaveRequest = (ImageSaveRequest) this.first;
                    Bitmap bitmap2 = (Bitmap) this.second;
                    ImageSaveCallback imageSaveCallback = (ImageSaveCallback) this.third;
                    ((BitmapWriter) imageSaveRequest.writer).write(bitmap2, imageSaveCallback);
                    return;
            }
        }
    }
