/*
 * Runs one of several deferred actions chosen by index. These are labeling a vehicle track,
 * delivering or failing an activity result through ResultRegistry, forwarding camera events and
 * states, starting an exposure compensation change, sending a value to a sync sink, or notifying a
 * set of listener holders. Each action reads its objects from target and argument and its integer
 * from number, so the constructor arguments must match the chosen index.
 */
package app.calverel.glue;

import app.capture.ExposureState;
import app.detect.ObjectTracker;
import app.detect.Track;
import app.plate.ResultCallback;
import app.sync.SyncHandle;

import android.content.Intent;
import android.content.IntentSender;

import cam.CameraInactiveException;

import camctl.CameraSession;
import camctl.ExposureListener;

import camevent.EventInfo;

import camimpl.StateDispatcher;
import camimpl.StateInfo;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Y7;
import com.norlanor.calverel.cam.DashService;

import events.EventInvoker;
import events.ListenerHolder;

import exposure.ExposureControl;

import futures.Completer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.EventSink;

import registry.ResultRegistry;

import result.ResultHolder;

import resultcall.CallbackEntry;

/**
 * The index picks the action. number holds a track id, request code, exposure value, position or
 * flag, depending on index.
 */
public final class DashDispatcher implements Runnable {
    public final int index;
    public final Object target;
    public final int number;
    public final Object argument;

    /**
     * Takes number first and index second; the casts in run fail if target or argument do not suit
     * the index.
     */
    public DashDispatcher(int number, int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.number = number;
        this.argument = argument;
    }

    /**
     * This constructor always selects index 5. value becomes the exposure value.
     */
    public DashDispatcher(ExposureControl control, Completer completer, int value) {
        this.index = 5;
        this.target = control;
        this.argument = completer;
        this.number = value;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                {
                    DashService service = (DashService) target;
                    int id = number;
                    String plate = (String) argument;
                    ObjectTracker objectTracker = service.vehicleTracker;
                    // The tracker stays locked for the whole scan and update, the same lock
                    // DashServiceTask holds when it clears the tracks.
                    synchronized (objectTracker) {
                        ArrayList tracks = objectTracker.tracks;
                        int size = tracks.size();
                        Track track = null;
                        // A linear scan stops at the first track with this id; with no match the
                        // plate is dropped.
                        for (int i = 0; i < size; i++) {
                            Object item = tracks.get(i);
                            if (((Track) item).id == id) {
                                track = (Track) item;
                                break;
                            }
                        }
                        if (track != null) {
                            track.label = plate;
                        }
                        return;
                    }
                }
            case 1:
                {
                    ResultRegistry resultRegistry = (ResultRegistry) target;
                    int requestCode = number;
                    // The holder's value is cast to Serializable, so a value of another type fails
                    // here.
                    Serializable serializable = (Serializable) ((ResultHolder) argument).value;
                    String key = (String) resultRegistry.requestCodeToKey.get(requestCode);
                    // An unknown request code drops the result.
                    if (key != null) {
                        CallbackEntry entry = (CallbackEntry) resultRegistry.callbacks.get(key);
                        if ((entry != null ? entry.callback : null) == null) {
                            // No callback registered yet: keep the result until one is
                            resultRegistry.pendingResults.remove(key);
                            resultRegistry.parsedResults.put(key, serializable);
                        } else {
                            ResultCallback callback = entry.callback;
                            // remove returns true only for a key still marked as launched, so a
                            // result is delivered at most once per launch and a stray one is
                            // ignored.
                            if (resultRegistry.launchedKeys.remove(key)) {
                                callback.onResult(serializable);
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    ResultRegistry resultRegistry = (ResultRegistry) target;
                    int requestCode = number;
                    IntentSender.SendIntentException error = (IntentSender.SendIntentException) argument;
                    // Result code 0 equals Activity.RESULT_CANCELED, and the send failure is
                    // carried as an extra on an intent with the intent-sender request action.
                    resultRegistry.dispatchResult(requestCode, 0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", error));
                    return;
                }
            case 3:
                ((StateDispatcher) target).onIndexedEvent(number, (EventInfo) argument);
                return;
            case 4:
                ((StateDispatcher) target).onIndexedState(number, (StateInfo) argument);
                return;
            case 5:
                {
                    ExposureControl control = (ExposureControl) target;
                    Completer completer = (Completer) argument;
                    int value = number;
                    CameraSession session = (CameraSession) control.session;
                    boolean active = control.active;
                    // When the camera is inactive, the stored exposure value goes back to 0 under
                    // its lock and the caller's completer fails instead of waiting.
                    if (!active) {
                        ExposureState exposureState = (ExposureState) control.exposureState;
                        synchronized (exposureState.lock) {
                            exposureState.value = 0;
                        }
                        completer.fail(new CameraInactiveException("Camera is not active."));
                    } else {
                        // Any running change is cleared before the new one is set up, in line with
                        // the two messages below that expect both running fields to be null.
                        control.clearRunning();
                        Y7.e("mRunningCompleter should be null when starting set a new exposure compensation value",
                                control.runningCompleter == null);
                        Y7.e("mRunningCaptureResultListener should be null when starting set a new exposure compensation value",
                                control.runningListener == null);
                        ExposureListener listener = new ExposureListener(value, completer);
                        // The listener and completer are recorded on the control before the
                        // listener is added to the session and the session is updated.
                        control.runningListener = listener;
                        control.runningCompleter = completer;
                        session.addListener(listener);
                        session.update();
                    }
                    return;
                }
            case 6:
                {
                    SyncHandle handle = (SyncHandle) target;
                    int position = number;
                    Object value = argument;
                    ((EventSink) handle.sink).send(position, value);
                    return;
                }
            default:
                {
                    // A CopyOnWriteArraySet iterates over a snapshot, so holders added or removed
                    // during the loop do not disturb it.
                    CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                    int flag = number;
                    EventInvoker invoker = (EventInvoker) argument;
                    for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) set) {
                        // Released holders are skipped; a flag of -1 records nothing, and pending
                        // is set before the invoker runs on the listener.
                        if (!holder.released) {
                            if (flag != -1) {
                                holder.flags.add(flag);
                            }
                            holder.pending = true;
                            invoker.invoke(holder.listener);
                        }
                    }
                    return;
                }
        }
    }
}
