/*
 * Packs several small callbacks into one class: the index picks a branch in invoke, which casts
 * target, argument and input to that branch's types. Branches 0, 3 and 6 return edited ClipMeta
 * copies, and 4 hands a value across threads through a latch. Branch 2 starts a camera focus, 5
 * records a pending detection with a delayed task, and any other index forwards a name
 * confirmation.
 */
package app.calverel.glue;

import app.capture.TaskRunnable;

import app.detect.AppSettings;
import app.detect.ClipMeta;
import app.detect.Detection2;
import app.detect.VehicleInfo;

import app.plate.CallbackAdapter;
import app.plate.OnceCallback;
import app.plate.RecordingListener;

import android.graphics.PointF;
import android.graphics.RectF;

import cam.CameraHandle;
import cam.FocusPoint;

import camimpl.ControlHandle;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.P8;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;
import com.norlanor.calverel.cam.DashService;

import delay.DelayedRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import ktcore.Failure;
import ktcore.Pair;

import ktfunctions.IndexCallback;

import ktruntime.BooleanBox;
import ktruntime.ObjectBox;

import v4.PendingResult;

/**
 * The two constructors take arguments in a different order: (index, target, argument) and
 * (argument, target, index).
 */
public final class DashCallback implements IndexCallback {
    public final int index;
    public final Object target;
    public final Object argument;

    public DashCallback(int index, Object target, String argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    public DashCallback(Object argument, Object target, int index) {
        this.index = index;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (index) {
            case 0:
                {
                    String labelText = (String) argument;
                    String detail = (String) target;
                    ClipMeta clip = (ClipMeta) input;
                    Intrinsics.checkNotNullParameter(clip, "it");
                    // The label comes from argument and the detail from target, with the boolean
                    // set to true; the remaining arguments are passed as they stand.
                    return ClipMeta.copy(clip, labelText, true, 0L, detail, null, 365);
                }
            case 1:
                {
                    BooleanBox fired = (BooleanBox) argument;
                    IndexCallback callback = (IndexCallback) target;
                    Boolean raised = (Boolean) input;
                    // Only the first answer is passed on
                    if (!fired.value) {
                        // The flag is set before calling on, so a call that reenters this instance
                        // from inside callback is dropped as well.
                        fired.value = true;
                        callback.invoke(raised);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DashService service = (DashService) argument;
                    ObjectBox box = (ObjectBox) target;
                    IndexCallback callback = (IndexCallback) input;
                    Intrinsics.checkNotNullParameter(callback, "cb");
                    // The centre of the box rectangle divided by the preview size gives a fraction
                    // of the frame; a box centred at x 640 in a 1280 wide preview gives 0.5.
                    float frameX = ((RectF) box.value).centerX() / AppSettings.previewWidth.floatValue();
                    float frameY = ((RectF) box.value).centerY() / AppSettings.previewHeight.floatValue();
                    // Only the first camera in the service's list is used; with none, the callback
                    // gets false at once and no focus is started.
                    CameraHandle readyCamera = (CameraHandle) CollectionsKt.firstOrNull(service.cameras);
                    if (readyCamera == null) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        float clampedX = Z7.b(frameX, 0.0F, 1.0F);
                        float clampedY = Z7.b(frameY, 0.0F, 1.0F);
                        PointF point = new PointF(clampedX / 1.0F, clampedY / 1.0F);
                        float x = point.x;
                        float y = point.y;
                        FocusPoint focusPoint = new FocusPoint();
                        focusPoint.x = x;
                        focusPoint.y = y;
                        focusPoint.size = null;
                        Object started;
                        try {
                            ControlHandle control = readyCamera.getControl();
                            P8 action = new P8(focusPoint);
                            // 4000, four seconds in milliseconds, is stored in the action before
                            // it is copied into the P8 passed to startFocus.
                            action.c = TimeUnit.SECONDS.toMillis(4L);
                            started = control.startFocus(new P8(action));
                        } catch (Throwable th) {
                            started = L6.a(th);
                        }
                        // A Throwable from getControl or startFocus is caught above; a Failure
                        // result or a null from startFocus leaves future null and answers false.
                        PendingResult future = (PendingResult) (!(started instanceof Failure) ? started : null);
                        if (future == null) {
                            callback.invoke(Boolean.FALSE);
                        } else {
                            BooleanBox fired = new BooleanBox();
                            // One guard built with index 1 serves both the future's listener and
                            // the runnable posted 1500 ms later, so callback gets at most one
                            // answer through it, from whichever runs first.
                            DashCallback once = new DashCallback(fired, callback, 1);
                            TaskRunnable listener = new TaskRunnable(once, service, future);
                            future.addListener(service.getMainExecutor(), listener);
                            service.handler.postDelayed(new DelayedRunnable(7, once), 1500L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ClipMeta current = (ClipMeta) target;
                    String labelText = (String) argument;
                    ClipMeta clip = (ClipMeta) input;
                    Intrinsics.checkNotNullParameter(clip, "it");
                    // The locked value negates target's flag, not the input clip's, so the result
                    // depends on the clip captured when this callback was built.
                    return ClipMeta.copy(clip, labelText, !current.locked, 0L, null, null, 493);
                }
            case 4:
                {
                    ObjectBox result = (ObjectBox) argument;
                    CountDownLatch latch = (CountDownLatch) target;
                    // The value is stored before countDown, so a thread returning from await on
                    // the latch sees it.
                    result.value = input;
                    latch.countDown();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DashService service = (DashService) argument;
                    Detection2 detection = (Detection2) target;
                    IndexCallback callback = (IndexCallback) input;
                    Intrinsics.checkNotNullParameter(callback, "cb");
                    int id = detection.id;
                    CallbackAdapter adapter = new CallbackAdapter(0, callback);
                    BooleanBox fired = new BooleanBox();
                    OnceCallback once = new OnceCallback(fired, adapter);
                    Integer trackId = id;
                    // Overwrites any earlier pending pair, so only the latest detection id and its
                    // guard stay recorded; the same guard goes to a task run 1200 ms later.
                    service.pendingDetection = new Pair(trackId, once);
                    service.handler.postDelayed(new TaskRunnable(service, once, 5), 1200L);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    VehicleInfo vehicleInfo = (VehicleInfo) target;
                    String newPlate = (String) argument;
                    ClipMeta clip = (ClipMeta) input;
                    Intrinsics.checkNotNullParameter(clip, "it");
                    // Appends a correction line to the existing notes: with empty notes, no old
                    // plate and new plate ABC123, the trimmed result is Plate corrected by you: ?
                    // followed by an arrow and ABC123.
                    String notes = clip.notes;
                    String oldPlate = vehicleInfo.plate;
                    return ClipMeta.copy(clip, null, false, 0L, null,
                            StringsKt.trim(notes + "\n  Plate corrected by you: " + (oldPlate == null ? "?" : oldPlate) + " \u2192 " + newPlate)
                            .toString(), 255);
                }
            default:
                ((RecordingListener) target).onNameConfirmed((String) argument, (Boolean) input);
                return Unit.INSTANCE;
        }
    }
}
