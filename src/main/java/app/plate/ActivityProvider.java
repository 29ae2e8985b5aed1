/*
 * Builds one of several activity-backed objects on demand, chosen by the variant fixed at
 * construction: a plate recognizer built from two bundled ONNX models, the "feed" shared
 * preferences, a video metadata reader, an orientation tracker, or for any other variant the
 * result of L_2.f. The caller gets a plain Object and must cast it according to the variant it
 * asked for.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.mlkit.vision.text.TextRecognizer;
import com.norlanor.calverel.ui.MainActivity;

import app.detect.PlateRecognizer;

import core.Failure;
import functions.NoArgFunction;

import java.io.InputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityProvider implements NoArgFunction {
    public final int variant;
    public final MainActivity activity;

    public ActivityProvider(int variant, MainActivity mainActivity) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Object result;
                try {
                    InputStream inputStream = this.activity.getAssets().open("plate_det.onnx");
                    byte[] detModel;
                    try {
                        Intrinsics.checkNotNull(inputStream);
                        detModel = ByteStreamsKt.readBytes(inputStream);
                    } catch (Throwable th) {
                        // On a read error the stream is closed with the throwable attached and the
                        // error is rethrown to the outer catch; on success the stream is closed
                        // explicitly after reading.
                        CloseableKt.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    InputStream ocrStream = this.activity.getAssets().open("plate_ocr.onnx");
                    byte[] ocrModel;
                    try {
                        Intrinsics.checkNotNull(ocrStream);
                        ocrModel = ByteStreamsKt.readBytes(ocrStream);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(ocrStream, th);
                        throw th;
                    }
                    ocrStream.close();
                    result = new PlateRecognizer(detModel, ocrModel);
                } catch (Throwable th) {
                    // Any throwable from opening, reading or constructing is handed to L6.a; the
                    // cast below yields null when that outcome is a Failure, so callers get null
                    // instead of an exception.
                    result = L6.a(th);
                }
                return (PlateRecognizer) (result instanceof Failure ? null : result);
            }
            case 1: {
                // Mode 0 is Context.MODE_PRIVATE.
                return this.activity.getSharedPreferences("feed", 0);
            }
            case 2: {
                return new VideoMetadataReader(this.activity, (TextRecognizer) this.activity.textRecognizer.getValue());
            }
            case 3: {
                return new OrientationTracker(this.activity);
            }
            // Any variant other than 0 to 3 ends up here.
            default:
                return androidx.lifecycle.L_2.f(this.activity);
        }
    }
}
