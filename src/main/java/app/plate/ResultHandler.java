/*
 * Receives activity results for a MainActivity, with the kind code deciding how the result is
 * read: a direct-call grant, a microphone grant for voice, a picked contact, a multi-permission
 * map, or an audio grant. Grants are saved to the settings store's SharedPreferences and mirrored
 * into the activity's uiState, and denials show a status message.
 */
package app.plate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.ui.MainActivity;

import java.util.Map;

import app.trips.TripDataStore;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import result.ActivityResult;

public final class ResultHandler implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;
    public final MainActivity activity;


    public ResultHandler(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        handle(result);
    }

    public final void handle(Object result) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                boolean granted = (Boolean) result;
                TripDataStore tripDataStore = activity.settings;
                // settings must be set before a result arrives; otherwise the
                // uninitialized-property exception for "st" is thrown.
                if (tripDataStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("st");
                    throw null;
                }
                SharedPreferences.Editor editor = ((SharedPreferences) tripDataStore.store).edit();
                Boolean grantedValue = Boolean.valueOf(granted);
                // The preference is saved before uiState changes, and apply writes asynchronously,
                // so the UI update does not wait for disk.
                editor.putBoolean("directCall", granted).apply();
                activity.uiState.directCall.setValue(grantedValue);
                // Both paths return; the status message appears only on denial.
                if (!granted) {
                    MainActivity.showStatus("Not allowed — SOS will open the dialer instead");
                    return;
                }
                return;
            case 1:
                if (((Boolean) result).booleanValue()) {
                    // A grant goes straight to onNameConfirmed with "voice" and true; a denial
                    // only shows the status message.
                    activity.onNameConfirmed("voice", true);
                    return;
                } else {
                    MainActivity.showStatus("Microphone not allowed — voice stays off");
                    return;
                }
            case 2:
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activityResult, "r");
                Intent data = activityResult.data;
                if (data != null) {
                    Uri contactUri = data.getData();
                    if (contactUri != null) {
                        try {
                            // Only the display name and data1 columns are requested, in that
                            // order, so getString(0) and getString(1) read them.
                            Cursor cursor = activity.getContentResolver().query(contactUri, new String[]{"display_name", "data1"}, null, null, null);
                            if (cursor == null) {
                                return;
                            }
                            try {
                                // Only the first row is used; an empty cursor picks nothing but is
                                // still closed.
                                if (cursor.moveToFirst()) {
                                    String name = cursor.getString(0);
                                    // A missing name becomes "Contact", so a row with no name and
                                    // a data1 value of 555 yields "Contact · 555".
                                    if (name == null) {
                                        name = "Contact";
                                    }
                                    activity.onContactPicked(name + " · " + cursor.getString(1));
                                }
                            } catch (Throwable error) {
                                // The cursor is passed to CloseableKt.closeFinally before rethrowing. The rethrown
                                // error is then caught by the outer handler, so it never leaves
                                // handle.
                                CloseableKt.closeFinally(cursor, error);
                                throw error;
                            }
                            // Closes the cursor on the normal path; the catch above closes it on
                            // the failure path.
                            cursor.close();
                            return;
                        } catch (Throwable error) {
                            // Any failure from the query or from the callback goes to L6.a and the
                            // result is dropped.
                            L6.a(error);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                Map permissions = (Map) result;
                Intrinsics.checkNotNullParameter(permissions, "it");
                // The map's contents are not read; permissions are re-checked from the activity,
                // and onSwitchCamera runs only when hasPermissions then reports true.
                activity.refreshPermissions();
                if (activity.uiState.hasPermissions()) {
                    activity.onSwitchCamera();
                }
                return;
            default:
                boolean audioGranted = ((Boolean) result).booleanValue();
                // Permissions are refreshed whether or not audio was granted; on a grant the
                // "audio" preference is stored as true before uiState is set.
                activity.refreshPermissions();
                if (audioGranted) {
                    TripDataStore tripDataStore2 = activity.settings;
                    if (tripDataStore2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("st");
                        throw null;
                    }
                    SharedPreferences.Editor editor2 = ((SharedPreferences) tripDataStore2.store).edit();
                    editor2.putBoolean("audio", true).apply();
                    activity.uiState.audio.setValue(Boolean.TRUE);
                    return;
                }
                MainActivity.showStatus("Microphone not allowed — audio stays off");
                return;
        }
    }
}
