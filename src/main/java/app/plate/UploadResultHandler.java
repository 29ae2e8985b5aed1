/*
 * Reads the server's JSON reply to an upload. An id, or ok set to true, marks the upload done.
 * Otherwise the error text decides whether the step goes back to sign-in or to the form, and that
 * text is shown as the message. A sign-in error also removes the stored token from the activity's
 * feed preferences and clears feedToken.
 */
package app.plate;

import android.content.SharedPreferences;

import com.norlanor.calverel.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/** Applies the server's upload response to the upload state. */
public final class UploadResultHandler implements Runnable {
    public final JSONObject response;

    public final UploadViewModel state;

    public final boolean isPlatesCovered;

    public final MainActivity activity;

    public UploadResultHandler(JSONObject response, UploadViewModel state, boolean isPlatesCovered, MainActivity activity) {
        this.response = response;
        this.state = state;
        this.isPlatesCovered = isPlatesCovered;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Either key alone counts as success, for example {"ok":true} with no id.
        if (response.has("id") || response.optBoolean("ok")) {
            state.step.setValue("done");
            // On success the message is either the covered-plates note or empty.
            state.message.setValue(isPlatesCovered ? "Plates the phone could read were covered." : "");
            return;
        }
        // optString gives an empty string when "error" is missing, so a reply with no id, ok or
        // error goes to "form".
        String err = response.optString("error");
        Intrinsics.checkNotNullExpressionValue(err, "optString(...)");
        UploadViewModel uploadViewModel = state;
        // The match is case-sensitive, so an error reading "sign in" in lower case goes to "form".
        String string = StringsKt.contains(err, "Sign in", false)
                ? "signin"
                : "form";
        if (StringsKt.contains(err, "Sign in", false)) {
                    // The stored sign-in token is no longer accepted
                    ((SharedPreferences) activity.feedPrefs.getValue()).edit().remove("t").apply();
                    // Clearing feedToken as well keeps the UI state matched to the preference just
                    // removed.
                    F0.i0_2 stateHolder = activity.uiState.feedToken;
                    String message = "";
                    stateHolder.setValue(message);
                }
        uploadViewModel.step.setValue(string);
        // Unlike err above, this falls back to "Upload failed" when the key is missing.
        String error = response.optString("error", "Upload failed");
        Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
        state.message.setValue(error);
    }
}
