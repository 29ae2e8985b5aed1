package app.tasks;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.norlanor.calverel.cam.DashService;
import com.norlanor.calverel.ui.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import app.trips.EventDispatcher;
import checks.AuthRequest;
import checks.NullChecks;
import concurrent.ResultCompleter;
import core.CameraRequest;
import app.detect.AppSettings;
import app.detect.GpsFix;
import app.drm.DrmEventDispatcher;
import effects.AudioProcessor;
import encoder.EncodeError;
import encoder.EventChannel;
import app.plate.FormState;
import app.calverel.glue.DashCallback;
import imagecapture.BitmapWriter;
import imaging.ImageSaveRequest;
import outputs.ImageSaveCallback;
import preview.PreviewProcessor;
import preview.ViewEvent;
import render.BitmapRenderer;
import render.IndexCallback;
import results.ResultCallback;
import results.ResultReceiver;
import state.StateHolder;

/**
 * Runnable that performs one of several deferred tasks, selected by {@code kind}, on up to three captured values.
 */
public final class TaskRunnable implements Runnable {
        /**
         * Kinds 0 to 28 select a case in run(); any other value runs the default observer swap.
         */
        public final int kind;
        public final Object first;
        public final Object second;
        public final Object third;

        public TaskRunnable(PreviewProcessor previewProcessor, CameraRequest cameraRequest, ResultCompleter completer) {
            this.kind = 8;
            Map map = Collections.EMPTY_MAP;
            this.first = previewProcessor;
            this.second = cameraRequest;
            this.third = completer;
        }

        public TaskRunnable(AudioProcessor audioProcessor, CameraRequest cameraRequest, ResultCompleter completer) {
            this.kind = 10;
            Map map = Collections.EMPTY_MAP;
            this.first = audioProcessor;
            this.second = cameraRequest;
            this.third = completer;
        }

        /**
         * The int argument is not stored; the message and cause become the emitted EncodeError.
         */
        public TaskRunnable(EventChannel eventChannel, int ignored, String message, Throwable cause) {
            this.kind = 17;
            this.first = eventChannel;
            this.second = message;
            this.third = cause;
        }

        /**
         * The three values must have the types the chosen kind casts them to, or run() throws
         * ClassCastException.
         */
        public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
            this.kind = i;
            this.first = obj;
            this.second = obj2;
            this.third = obj3;
        }

        @Override
        public final void run() {
            switch (this.kind) {
                case 2:
                    BitmapRenderer bitmapRenderer = (BitmapRenderer) this.first;
                    Bitmap bitmap = (Bitmap) this.second;
                    RectF rectF = (RectF) this.third;
                    boolean z = DashService.visible;
                    bitmapRenderer.render(bitmap, rectF);
                    return;
                case 3:
                    MainActivity mainActivity = (MainActivity) this.first;
                    String str = (String) this.second;
                    GpsFix gpsFix = (GpsFix) this.third;
                    // The pending flag is cleared before the label changes.
                    mainActivity.exportPending = false;
                    StateHolder stateHolder = AppSettings.holder;
                    // Without a label the fix is shown as coordinates with five decimals in US
                    // locale, so the separator is always a point; e.g. lat 51.5, lon -0.1275 gives
                    // "51.50000, -0.12750".
                    if (str == null) {
                        Locale locale = Locale.US;
                        str = String.format(locale, "%.5f, %.5f", Arrays.copyOf(new Object[]{Double.valueOf(gpsFix.lat), Double.valueOf(gpsFix.lon)}, 2));
                    }
                    AppSettings.locationLabel.setValue(str);
                    return;
                case 4:
                    IndexCallback indexCallback = (IndexCallback) this.first;
                    AuthRequest authRequest = (AuthRequest) this.second;
                    CountDownLatch countDownLatch = (CountDownLatch) this.third;
                    int i = MainActivity.unsetIndex;
                    indexCallback.submit(new DashCallback(authRequest, countDownLatch, 4));
                    return;
                case 5:
                    JSONObject jSONObject = (JSONObject) this.first;
                    MainActivity mainActivity2 = (MainActivity) this.second;
                    FormState formState = (FormState) this.third;
                    int i2 = MainActivity.unsetIndex;
                    String optString = jSONObject.optString("token");
                    NullChecks.checkNotNull(optString);
                    // A non-empty token is kept both in UI state and in preferences under "t", and
                    // the form is reset; the error path is taken only when the token is empty or
                    // absent.
                    if (optString.length() > 0) {
                        mainActivity2.uiState.token.setValue(optString);
                        ((SharedPreferences) mainActivity2.feedPrefs.getValue()).edit().putString("t", optString).apply();
                        formState.titleText.setValue("");
                        formState.formName.setValue("form");
                        return;
                    }
                    if (jSONObject.optBoolean("needName")) {
                        formState.isLoading.setValue(Boolean.TRUE);
                    }
                    // The fallback message is used when the response has no "error" value.
                    String optString2 = jSONObject.optString("error", "Couldn't sign in");
                    NullChecks.checkValue("optString(...)", optString2);
                    formState.titleText.setValue(optString2);
                    return;
                case 6:
                    DrmEventDispatcher drmEventDispatcher = (DrmEventDispatcher) this.first;
                    Object obj = this.second;
                    ResultCallback resultCallback2 = (ResultCallback) this.third;
                    ((ResultReceiver) obj).deliver(drmEventDispatcher.windowIndex, drmEventDispatcher.mediaPeriodId, resultCallback2);
                    return;
                case 7:
                    PreviewProcessor previewProcessor = (PreviewProcessor) this.first;
                    Runnable runnable = (Runnable) this.second;
                    Runnable runnable2 = (Runnable) this.third;
                    // Exactly one of the two runnables runs, chosen by the active flag at run
                    // time.
                    if (previewProcessor.active) {
                        runnable.run();
                    } else {
                        runnable2.run();
                    }
                    return;
                case 8:
                    PreviewProcessor previewProcessor2 = (PreviewProcessor) this.first;
                    CameraRequest cameraRequest = (CameraRequest) this.second;
                    Map map = Collections.EMPTY_MAP;
                    ResultCompleter completer = (ResultCompleter) this.third;
                    // Only RuntimeException reaches the completer; an Error escapes and leaves the
                    // completer unset.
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
                    eventDispatcher.dispatch(viewEvent, entry);
                    return;
                case 10:
                    AudioProcessor audioProcessor = (AudioProcessor) this.first;
                    CameraRequest cameraRequest2 = (CameraRequest) this.second;
                    Map map2 = Collections.EMPTY_MAP;
                    ResultCompleter completer2 = (ResultCompleter) this.third;
                    // As in kind 8, only RuntimeException is reported through the completer.
                    try {
                        audioProcessor.delegate.apply(cameraRequest2);
                        completer2.set(null);
                        return;
                    } catch (RuntimeException e2) {
                        completer2.setException(e2);
                        return;
                    }
                case 11:
                    AudioProcessor audioProcessor2 = (AudioProcessor) this.first;
                    Runnable runnable3 = (Runnable) this.second;
                    Runnable runnable4 = (Runnable) this.third;
                    if (audioProcessor2.active) {
                        runnable3.run();
                    } else {
                        runnable4.run();
                    }
                    return;
                case 17:
                    EventChannel eventChannel2 = (EventChannel) this.first;
                    String str2 = (String) this.second;
                    Throwable th = (Throwable) this.third;
                    eventChannel2.emit(new EncodeError(str2, th));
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
