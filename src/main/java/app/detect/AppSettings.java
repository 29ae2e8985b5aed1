package app.detect;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import state.FloatStateHolder;
import state.IntStateHolder;
import state.LongStateHolder;
import state.StateHolder;
import state.States;

import java.util.List;

/**
 * Process-wide UI and app state held in static holders. They are created once when the class loads
 * and are reached only through static members.
 */
public abstract class AppSettings {
    public static final StateHolder enabled$delegate;

    public static final StateHolder muted$delegate;

    public static final LongStateHolder totalCount$delegate;

    public static final StateHolder autoRecord$delegate;

    public static final StateHolder lastDecodeError$delegate;

    public static final StateHolder sessionId$delegate;

    public static final StateHolder detections$delegate;

    public static final StateHolder lastText$delegate;

    public static final StateHolder rawPreview$delegate;

    public static final StateHolder locale$delegate;

    public static final StateHolder lastSpoken$delegate;

    public static final LongStateHolder lastMs$delegate;

    public static final StateHolder speedBand$delegate;

    public static final StateHolder toast$delegate;

    public static final LongStateHolder lastAnnounceMs$delegate;

    public static final StateHolder prompt$delegate;

    public static final StateHolder overlay$delegate;

    public static final StateHolder warningState$delegate;

    public static final StateHolder controller$delegate;

    public static final LongStateHolder uptimeMs$delegate;

    public static final StateHolder proposal$delegate;

    public static final StateHolder flash$delegate;

    public static final StateHolder torch$delegate;

    public static final FloatStateHolder zoom$delegate;

    public static final FloatStateHolder maxZoom$delegate;

    public static final StateHolder showDebugBoxes$delegate;

    public static final IntStateHolder previewW$delegate;

    public static final IntStateHolder previewH$delegate;

    public static final CountdownTimer testFrame$delegate;

    public static final LongStateHolder lastBackpressMs$delegate;

    public static final StateHolder start$delegate;

    public static final StateHolder lastFrame$delegate;

    static {
        enabled$delegate = States.stateOf(Boolean.FALSE);
        muted$delegate = States.stateOf(Boolean.FALSE);
        totalCount$delegate = new LongStateHolder(0L);
        autoRecord$delegate = States.stateOf(Boolean.FALSE);
        lastDecodeError$delegate = States.stateOf(null);
        sessionId$delegate = States.stateOf(null);
        // Starts as an empty list, and setDetections rejects null.
        detections$delegate = States.stateOf(EmptyList.INSTANCE);
        lastText$delegate = States.stateOf(null);
        States.stateOf(null);
        rawPreview$delegate = States.stateOf(null);
        // Starts as an empty string, and setLocale rejects null.
        locale$delegate = States.stateOf("");
        lastSpoken$delegate = States.stateOf(null);
        lastMs$delegate = new LongStateHolder(0L);
        speedBand$delegate = States.stateOf("Road");
        toast$delegate = States.stateOf(null);
        lastAnnounceMs$delegate = new LongStateHolder(0L);
        prompt$delegate = States.stateOf(null);
        overlay$delegate = States.stateOf(null);
        // The initial warning state is whatever AudioPolicy.gateForState returns for null.
        warningState$delegate = States.stateOf(AudioPolicy.gateForState(null));
        controller$delegate = States.stateOf(null);
        uptimeMs$delegate = new LongStateHolder(0L);
        proposal$delegate = States.stateOf(null);
        flash$delegate = States.stateOf(Boolean.FALSE);
        torch$delegate = States.stateOf(Boolean.FALSE);
        zoom$delegate = new FloatStateHolder(1.0f);
        maxZoom$delegate = new FloatStateHolder(1.0f);
        States.stateOf(null);
        showDebugBoxes$delegate = States.stateOf(Boolean.FALSE);
        // The defaults of 480 by 640 apply until real preview sizes are stored.
        previewW$delegate = new IntStateHolder(480);
        previewH$delegate = new IntStateHolder(640);
        CountdownTimer testFrameState = new CountdownTimer();
        // The label is set before the timer is stored in the static field.
        testFrameState.reason = "";
        testFrame$delegate = testFrameState;
        lastBackpressMs$delegate = new LongStateHolder(0L);
        // Starts as an empty string, so getStart returns "" rather than null until it is set.
        start$delegate = States.stateOf("");
        lastFrame$delegate = States.stateOf(null);
    }

    public static Gate getWarningState() {
        // The cast fails if the holder is given a value of another type.
        return (Gate) warningState$delegate.getValue();
    }

    public static boolean isEnabled() {
        // Unboxing throws NullPointerException if a null is ever stored here.
        return (Boolean) enabled$delegate.getValue();
    }

    public static String getStart() {
        return (String) start$delegate.getValue();
    }

    public static void setController(Object controller) {
        controller$delegate.setValue(controller);
    }

    public static void setDetections(List<Detection2> detections) {
        // Rejects null so that readers of detections always get a list.
        Intrinsics.checkNotNullParameter(detections, "<set-?>");
        detections$delegate.setValue(detections);
    }

    public static void setLastSpoken(String text) {
        lastSpoken$delegate.setValue(text);
    }

    public static void setLastMs(long ms) {
        lastMs$delegate.setLong(ms);
    }

    public static void setLocale(String locale) {
        Intrinsics.checkNotNullParameter(locale, "<set-?>");
        locale$delegate.setValue(locale);
    }

    public static void setPrompt(Object prompt) {
        prompt$delegate.setValue(prompt);
    }

    // The app state as MainActivity, the service pieces and the screens name it. Several names
    // point at one holder where the callers show they mean the same thing.

    /** Recording state, set by the service. */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl recording = States.stateOf(Boolean.FALSE);
    /** The current clip is locked (saved). */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl locked = States.stateOf(Boolean.FALSE);
    public static final LongStateHolder recordingStart = new LongStateHolder(0L);
    /** The UI clock in ms, ticked by the service (PeriodicTask) and the SOS ticker (TaskRunner 4). */
    public static final LongStateHolder now = new LongStateHolder(0L);
    public static final LongStateHolder clockMillis = now;
    public static final LongStateHolder lastTick = now;
    /** Sound recording on: the Audio switch and SettingsState.audio; MainActivity.setAudio sets it. */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl audioEnabled = States.stateOf(Boolean.FALSE);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl nightMode = States.stateOf(Boolean.FALSE);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl voiceListening = States.stateOf(Boolean.FALSE);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl cameraActive = States.stateOf(Boolean.FALSE);
    /** Whether both cameras can run at once, as a short text for the camera setting. */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl dualCameraMode = States.stateOf("");

    /** The status line: text, wall time and frame clock when it was set. */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl statusMessage = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl toastText = statusMessage;
    public static final LongStateHolder toastTime = new LongStateHolder(0L);
    public static final LongStateHolder statusFrame = new LongStateHolder(0L);
    public static final LongStateHolder frameClock = new LongStateHolder(0L);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl bannerText = States.stateOf("");
    public static final androidx.compose.runtime.SnapshotMutableStateImpl alertText = States.stateOf(null);

    /** The vehicle/plate card (a VehicleInfo; MainActivity calls it Alert). */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl<VehicleInfo> alert = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl vehicle = alert;
    public static final androidx.compose.runtime.SnapshotMutableStateImpl statusState = alert;
    public static final androidx.compose.runtime.SnapshotMutableStateImpl state = alert;
    /** The hazard card (an Alert; MainActivity calls it Threat). */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl threat = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl plateCandidate = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl pendingDetection = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl detectionIdle = States.stateOf(Boolean.FALSE);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl detectionLabel = alertText;
    public static final androidx.compose.runtime.SnapshotMutableStateImpl lastFix = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl locationLabel = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl holder = locationLabel;

    /** SOS: the countdown, its stage ("", "countdown", "dispatcher"), the incident and its place (dispatchLink: the reverse-geocoded locationLabel the SOS text names). */
    public static final CountdownTimer sos = testFrame$delegate;
    public static final CountdownTimer countdown = testFrame$delegate;
    public static final androidx.compose.runtime.SnapshotMutableStateImpl sosStageState = States.stateOf("");
    /** The position an SOS reports: the last fix, which the service keeps. */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl<GpsFix> incident = lastFix;
    public static final androidx.compose.runtime.SnapshotMutableStateImpl<String> dispatchLink = locationLabel;
    public static final androidx.compose.runtime.SnapshotMutableStateImpl activeLabel = dispatchLink;

    /** Camera frames: the latest road frame (also drawn as the preview), the cabin frame and the overlay. */
    public static final androidx.compose.runtime.SnapshotMutableStateImpl latestFrame = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl previewFrame = latestFrame;
    public static final androidx.compose.runtime.SnapshotMutableStateImpl cabinFrame = States.stateOf(null);
    public static final androidx.compose.runtime.SnapshotMutableStateImpl latestOverlay = States.stateOf(null);
    /** Analysis frame size (detection boxes are in these pixels; a plate read maps a tapped box from it, readWidth/readHeight). */
    public static final IntStateHolder previewWidth = previewW$delegate;
    public static final IntStateHolder previewHeight = previewH$delegate;
    public static final IntStateHolder analysisWidth = previewW$delegate;
    public static final IntStateHolder analysisHeight = previewH$delegate;
    public static final IntStateHolder widthState = previewW$delegate;
    public static final IntStateHolder heightState = previewH$delegate;
    public static final IntStateHolder readWidth = previewW$delegate;
    public static final IntStateHolder readHeight = previewH$delegate;
    public static final FloatStateHolder zoom = zoom$delegate;

    public static boolean isRecording() {
        return (Boolean) recording.getValue();
    }

    public static boolean isClipActive() {
        return isRecording();
    }

    /** The record button's state: PlayerCommandAction 0 flips it through setAudioEnabled (= setRecording). */
    public static boolean isAudioEnabled() {
        return isRecording();
    }

    public static void setStatus(String text) {
        statusMessage.setValue(text);
    }

    public static void setStatusTime(long ms) {
        toastTime.setLong(ms);
    }

    /** Shows text as the status line, stamped now; "" clears it. */
    public static void log(String text) {
        setStatus(text);
        setStatusTime(System.currentTimeMillis());
    }

    public static void setAlert(Object vehicleInfo) {
        alert.setValue(vehicleInfo);
    }

    public static void update(Object vehicleInfo) {
        setAlert(vehicleInfo);
    }

    public static void show(Object vehicleInfo) {
        setAlert(vehicleInfo);
    }

    public static void showVehicle(Object vehicleInfo) {
        setAlert(vehicleInfo);
    }

    /** The toast's text under the name DashInitFactory (kind 7, the toast's close action) writes. */
    public static void setSelection(Object text) {
        statusMessage.setValue(text);
    }

    public static void setThreat(Object alert) {
        threat.setValue(alert);
    }

    public static String sosStage() {
        return (String) sosStageState.getValue();
    }

    public static String sosMode() {
        return sosStage();
    }

    public static String currentMode() {
        return sosStage();
    }

    /** Non-empty while an SOS is under way; the root screen then shows the SOS panel. */
    public static String errorText() {
        return sosStage();
    }

    /** Whether audio may be recorded here, and why not (AudioPolicy's gate for the current state). */
    public static Gate audioConsent() {
        return getWarningState();
    }

    public static Gate audioSupport() {
        return getWarningState();
    }
}

