/*
 * Turns raw sensor angles into requested screen orientations while the orient setting is 0 and the
 * UI has not locked orientation. Each reading is snapped to one of four indexes with 65 degree
 * hysteresis, and the upside-down index is ignored. A new index must still hold on a later reading
 * more than a second after it first appeared before setRequestedOrientation is called. Its state
 * lives on the activity as orientationIndex, orientationChangedAt and lockedOrientation, which
 * this class both reads and writes.
 */
package app.plate;

import android.content.SharedPreferences;
import android.view.Display;
import android.view.OrientationEventListener;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationTracker extends OrientationEventListener {

    public final MainActivity activity;

    public OrientationTracker(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        Object rotation;
        Integer requested;
        // Negative angles, which OrientationEventListener reports when the device lies flat, are
        // skipped.
        if (orientation >= 0) {
            MainActivity mainActivity = this.activity;
            app.trips.TripDataStore store = mainActivity.settings;
            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("st");
                throw null;
            }
            if (((SharedPreferences) store.store).getInt("orient", 0) == 0 && !((Boolean) mainActivity.uiState.orientationLocked.getValue()).booleanValue()) {
                int current = mainActivity.orientationIndex;
                int index = 0;
                // Index i stands for sensor angle angles[i]; the index is later compared with
                // Display.getRotation, so it serves as a display-rotation value.
                int[] angles = {0, 270, 180, 90};
                // Keep the current index while the sensor stays within 65 degrees of it.
                if (current < 0 || current >= 4 || Math.abs(Math.floorMod(orientation - angles[current] + 180, 360) - 180) > 65) {
                    // Otherwise the reading snaps to the nearest 90 degree sector. For example, 80
                    // degrees from index 0 gives |floorMod(260,360) - 180| = 80 > 65, then
                    // floorMod(125,360)/90 = 1, which maps to index 3 (angle 90). Sectors 0, 2 and
                    // 3 map to indexes 0, 2 and 1.
                    int quadrant = Math.floorMod(orientation + 45, 360) / 90;
                    if (quadrant != 1) {
                        if (quadrant == 2) {
                            index = 2;
                        } else if (quadrant == 3) {
                            index = 1;
                        } else {
                            index = 0;
                        }
                    } else {
                        index = 3;
                    }
                } else {
                    index = current;
                }
                Integer candidate = Integer.valueOf(index);
                // Index 2, angle 180, is dropped, so an upside-down reading changes nothing.
                if (candidate.intValue() == 2) {
                    candidate = null;
                }
                if (candidate != null) {
                    int target = candidate.intValue();
                    long now = System.currentTimeMillis();
                    // A new index only records itself and the time; the request is decided on
                    // later readings that agree with it, which debounces brief tilts.
                    if (target != mainActivity.orientationIndex) {
                        mainActivity.orientationIndex = target;
                        mainActivity.orientationChangedAt = now;
                        return;
                    }
                    try {
                        Display display = mainActivity.getDisplay();
                        if (display != null) {
                            rotation = Integer.valueOf(display.getRotation());
                        } else {
                            rotation = null;
                        }
                    } catch (Throwable th) {
                        rotation = L6.a(th);
                    }
                    Integer displayRotation = (Integer) (rotation instanceof I4.i_2 ? null : rotation);
                    if (displayRotation == null) {
                        return;
                    }
                    int currentRotation = displayRotation.intValue();
                    // When the display already shows the target rotation, any lock is released
                    // once by requesting 10, the full-sensor mode, and marking lockedOrientation
                    // as -99.
                    if (target == currentRotation) {
                        if (mainActivity.lockedOrientation != -99) {
                            mainActivity.lockedOrientation = -99;
                            mainActivity.setRequestedOrientation(10);
                            return;
                        }
                        return;
                    }
                    // Otherwise the index must have held for more than 1000 ms. Indexes 1 and 3
                    // request 6 (sensor landscape) and index 0 requests 1 (portrait). The request
                    // is sent only when it differs from lockedOrientation.
                    if (now - mainActivity.orientationChangedAt > 1000) {
                        if (target == currentRotation) {
                            requested = null;
                        } else if (target != 1) {
                            requested = target != 2 ? target != 3 ? 1 : 6 : 9;
                        } else {
                            requested = 6;
                        }
                        if (requested == null) {
                            return;
                        }
                        int requestedValue = requested.intValue();
                        if (requestedValue != mainActivity.lockedOrientation) {
                            mainActivity.lockedOrientation = requestedValue;
                            mainActivity.setRequestedOrientation(requestedValue);
                        }
                    }
                }
            }
        }
    }
}
