/*
 * Uploads a camera frame to a remote identification endpoint and turns the JSON reply into a
 * VehicleInfo for the main thread. run shrinks and JPEG-encodes the bitmap, posts it as a
 * multipart form through the activity's httpClient, and parses the reply. Then, only if the
 * activity's requestId still equals the generation captured at construction, it posts a
 * StateCheckRunnable carrying either the identified vehicle or the fallback vehicle. An identified
 * vehicle with a known plate also emits a note through ClipController.
 */
package app.plate;

import android.graphics.Bitmap;
import android.os.Handler;

import control.ClipController;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.cam.DashService;
import com.norlanor.calverel.ui.MainActivity;

import d4.x5_2;
import d4.z5_2;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;
import org.json.JSONObject;

import q5.w_2;

public final class IdentifyVehicleTask implements Runnable {

    public final MainActivity activity;

    public final int generation;

    public final app.detect.Detection2 detection;

    public final String plate;

    public final String details;

    public final Bitmap bitmap;

    public final app.detect.VehicleInfo fallbackVehicle;

    public final String fallbackColor;

    public IdentifyVehicleTask(MainActivity mainActivity, int generation, app.detect.Detection2 detection, String plate, String details, Bitmap bitmap, app.detect.VehicleInfo fallbackVehicle, String fallbackColor) {
        this.activity = mainActivity;
        this.generation = generation;
        this.detection = detection;
        this.plate = plate;
        this.details = details;
        this.bitmap = bitmap;
        this.fallbackVehicle = fallbackVehicle;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        int generation = this.generation;
        app.detect.Detection2 detection = this.detection;
        String plate = this.plate;
        String details = this.details;
        Bitmap bitmap = this.bitmap;
        app.detect.VehicleInfo fallbackVehicle = this.fallbackVehicle;
        String fallbackColor = this.fallbackColor;
        Object result;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Frames wider than 800 px are scaled to 800 px wide, with the height kept in
            // proportion by integer math. For example, 1920x1080 becomes 800x450. Narrower frames
            // are sent unchanged.
            Bitmap upload = bitmap.getWidth() > 800
                    ? Bitmap.createScaledBitmap(bitmap, 800, (bitmap.getHeight() * 800) / bitmap.getWidth(), true)
                    : bitmap;
            // Encodes as JPEG at quality 85 into memory; these bytes become the image part below.
            upload.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            e.f_2 formBuilder = new e.f_2(15);
            formBuilder.b0(q5.p_2.f);
            // The form carries a mode field set to vehicle plus one part named image, with file
            // name v.jpg and the image/jpeg media type.
            formBuilder.G("mode", "vehicle");
            Intrinsics.checkNotNull(byteArray);
            Pattern mediaTypePattern = q5.n_2.d;
            q5.n_2 mediaType = x5_2.b("image/jpeg");
            int length = byteArray.length;
            Util.checkOffsetAndCount(byteArray.length, 0, length);
            q5.o_2 part = z5_2.a("image", "v.jpg", new q5.u_2(mediaType, length, byteArray));
            formBuilder.Q.add(part);
            q5.p_2 body = formBuilder.H();
            q5.r_2 client = (q5.r_2) mainActivity.httpClient.getValue();
            A1.s_2 builder = new A1.s_2(11);
            builder.E("https://vehicle-api.example/api/identify");
            builder.v("POST", body);
            q.W_2 request = builder.h();
            client.getClass();
            w_2 response = new u5.h(client, request).c();
            Object parsed;
            // When b() returns false the reply body is not read and parsed stays null, which later
            // leads to the fallback vehicle.
            try {
                if (!response.b()) {
                    parsed = null;
                } else {
                    q5.y_2 responseBody = response.T;
                    Intrinsics.checkNotNull(responseBody);
                    String text = responseBody.n();
                    parsed = new JSONObject(text);
                }
            } catch (Throwable th) {
                // Close the response and keep the original failure.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            // On the normal path the response is closed here; the catch above closes it when
            // reading or parsing throws.
            response.close();
            result = parsed;
        } catch (Throwable th) {
            // Every failure from scaling through parsing lands here, so run itself does not throw;
            // the value from L6.a is then filtered by the I4.i_2 check below.
            result = L6.a(th);
        }
        JSONObject json = (JSONObject) (result instanceof I4.i_2 ? null : result);
        int currentGeneration = mainActivity.requestId;
        Handler handler = mainActivity.mainHandler;
        // If requestId no longer equals the captured generation, the reply is dropped and nothing
        // is posted, not even the fallback.
        if (generation == currentGeneration) {
            // A reply counts as an identification only if it has a make key; any other JSON, or
            // none at all, posts the fallback vehicle with variant 0.
            if (json != null && json.has("make")) {
                String kind = MainActivity.describeDetection(detection);
                String name = json.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                String make = json.optString("make");
                Intrinsics.checkNotNullExpressionValue(make, "optString(...)");
                String model = json.optString("model");
                Intrinsics.checkNotNullExpressionValue(model, "optString(...)");
                int yearFrom = json.optInt("year_from");
                int yearTo = json.optInt("year_to");
                String color = json.optString("color");
                // optString returns an empty string for a missing key, so an absent or empty color
                // falls back to the color passed in.
                if (color.length() == 0) {
                    color = fallbackColor;
                }
                String confidence = json.optString("confidence");
                Intrinsics.checkNotNullExpressionValue(confidence, "optString(...)");
                String bodyType = json.optString("body");
                // A body of other is treated as missing. A missing body is replaced by the
                // detection's description in lower case, so body other ends as
                // describeDetection(detection).toLowerCase(Locale.ROOT).
                if (Intrinsics.areEqual(bodyType, "other")) {
                    bodyType = null;
                }
                if (bodyType == null) {
                    bodyType = "";
                }
                if (bodyType.length() == 0) {
                    bodyType = MainActivity.describeDetection(detection).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(bodyType, "toLowerCase(...)");
                }
                // The vehicle is built with status done plus this task's plate and details, then
                // passed through withPlateInfo; that result is both posted and used for the note.
                app.detect.VehicleInfo vehicleWithPlateInfo = mainActivity.withPlateInfo(new app.detect.VehicleInfo(kind, "done", plate, name, make, model, yearFrom, yearTo, color, confidence, details, bodyType, null, null, false, 520192));
                handler.post(new StateCheckRunnable(generation, mainActivity, vehicleWithPlateInfo, 1));
                // The note is sent only for a known plate. It starts with two spaces and an
                // approximately-equal sign, and flags low confidence when the reply's confidence
                // is exactly low.
                if (plate != null) {
                    boolean serviceVisible = DashService.visible;
                    ClipController.dispatch(mainActivity, "note", "  " + ("≈ " + VehicleText.noteLine(vehicleWithPlateInfo.color, vehicleWithPlateInfo.make, vehicleWithPlateInfo.model, vehicleWithPlateInfo.yearFrom, vehicleWithPlateInfo.yearTo, vehicleWithPlateInfo.body, Intrinsics.areEqual(vehicleWithPlateInfo.confidence, "low"))));
                }
            } else {
                handler.post(new StateCheckRunnable(generation, mainActivity, fallbackVehicle, 0));
            }
        }
    }
}
