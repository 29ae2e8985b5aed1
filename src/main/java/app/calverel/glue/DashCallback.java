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
import com.norlanor.calverel.ui.MainActivity;

import delay.DelayedRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ktcollections.Lists;

import ktcore.Failure;
import ktcore.Pair;
import ktcore.Unit;

import ktfunctions.IndexCallback;

import ktruntime.BooleanBox;
import ktruntime.NullChecks;
import ktruntime.ObjectBox;

import kttext.Strings;

import v4.PendingResult;

/**
 * The two constructors take arguments in a different order: (index, target, label) and (label,
 * target, index).
 */
public final class DashCallback implements IndexCallback {
    public final int index;
    public final Object target;
    public final Object label;

    public DashCallback(int i, Object t, String s) {
        this.index = i;
        this.target = t;
        this.label = s;
    }

    public DashCallback(Object t, Object t1, int i) {
        this.index = i;
        this.label = t;
        this.target = t1;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                {
                    String labelText = (String) label;
                    String detail = (String) target;
                    ClipMeta found = (ClipMeta) p1;
                    boolean visible = DashService.visible;
                    // A null ClipMeta fails here, before any copy is made.
                    NullChecks.checkNotNullParameter("it", found);
                    return ClipMeta.copy(found, labelText, true, 0L, detail, null, 365);
                }
            case 1:
                {
                    BooleanBox fired = (BooleanBox) label;
                    IndexCallback callback = (IndexCallback) target;
                    Boolean raised = (Boolean) p1;
                    boolean visible = DashService.visible;
                    // Only the first answer is passed on
                    if (!fired.value) {
                        fired.value = true;
                        callback.invoke(raised);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DashService service = (DashService) label;
                    ObjectBox box = (ObjectBox) target;
                    IndexCallback callback = (IndexCallback) p1;
                    int unsetIndex = MainActivity.unsetIndex;
                    NullChecks.checkNotNullParameter("cb", callback);
                    // The box centre is scaled to 0..1 by the preview size. For example, centre x
                    // 540 in a width of 1080 gives 0.5.
                    float frameX = ((RectF) box.value).centerX() / AppSettings.previewWidth.floatValue();
                    float frameY = ((RectF) box.value).centerY() / AppSettings.previewHeight.floatValue();
                    CameraHandle readyCamera = (CameraHandle) Lists.firstOrNull(service.cameras);
                    // With no camera, failure is reported at once.
                    if (readyCamera == null) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        // Clamping keeps the point inside the frame even if the box reaches past
                        // the preview.
                        float clampedX = Z7.b(frameX, 0.0F, 1.0F);
                        float clampedY = Z7.b(frameY, 0.0F, 1.0F);
                        PointF point = new PointF(clampedX / 1.0F, clampedY / 1.0F);
                        float x = point.x;
                        float y = point.y;
                        FocusPoint build = new FocusPoint();
                        build.x = x;
                        build.y = y;
                        build.size = null;
                        Object started;
                        try {
                            ControlHandle control = readyCamera.getControl();
                            P8 action = new P8(build);
                            // 4 seconds, expressed as 4000 ms.
                            action.c = TimeUnit.SECONDS.toMillis(4L);
                            started = control.startFocus(new P8(action));
                        } catch (Throwable th) {
                            started = L6.a(th);
                        }
                        // Both a thrown start and a non-future result report false.
                        PendingResult future = (PendingResult) (!(started instanceof Failure) ? started : null);
                        if (future == null) {
                            callback.invoke(Boolean.FALSE);
                        } else {
                            BooleanBox fired = new BooleanBox();
                            // The listener and the task posted after 1500 ms share this wrapper,
                            // so the callback gets at most one answer.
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
                    String labelText2 = (String) label;
                    ClipMeta found2 = (ClipMeta) p1;
                    int unsetIndex = MainActivity.unsetIndex;
                    NullChecks.checkNotNullParameter("it", found2);
                    // Flips the lock relative to the current clip.
                    return ClipMeta.copy(found2, labelText2, !current.locked, 0L, null, null, 493);
                }
            case 4:
                {
                    ObjectBox res = (ObjectBox) label;
                    CountDownLatch latch = (CountDownLatch) target;
                    int unsetIndex = MainActivity.unsetIndex;
                    // Stored before countDown, so a thread released by the latch's await sees the
                    // value.
                    res.value = p1;
                    latch.countDown();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DashService service = (DashService) label;
                    Detection2 detection = (Detection2) target;
                    IndexCallback callback = (IndexCallback) p1;
                    int unsetIndex = MainActivity.unsetIndex;
                    NullChecks.checkNotNullParameter("cb", callback);
                    int id = detection.id;
                    CallbackAdapter adapter = new CallbackAdapter(0, callback);
                    BooleanBox fired = new BooleanBox();
                    OnceCallback once = new OnceCallback(fired, adapter);
                    Integer trackId = id;
                    // Only one pending detection is kept. A new call replaces the earlier one, and
                    // its timeout fires after 1200 ms.
                    service.pendingDetection = new Pair(trackId, once);
                    service.handler.postDelayed(new TaskRunnable(service, once, 5), 1200L);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    VehicleInfo vehicleInfo = (VehicleInfo) target;
                    String plateLessNormalized = (String) label;
                    ClipMeta found3 = (ClipMeta) p1;
                    int unsetIndex = MainActivity.unsetIndex;
                    NullChecks.checkNotNullParameter("it", found3);
                    String notes2 = found3.notes;
                    String str3 = vehicleInfo.plate;
                    // Appends a note with the old plate ("?" if none) and the new text. Trim
                    // removes the leading newline: with empty notes, null plate and "ABC" this
                    // gives "Plate corrected by you: ? → ABC".
                    return ClipMeta.copy(found3, null, false, 0L, null,
                            Strings.trim(notes2 + "\n  Plate corrected by you: " + (str3 == null ? "?" : str3) + " \u2192 " + plateLessNormalized)
                            .toString(), 255);
                }
            default:
                ((RecordingListener) target).onNameConfirmed((String) label, (Boolean) p1);
                return Unit.INSTANCE;
        }
    }
}
