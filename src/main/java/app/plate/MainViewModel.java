package app.plate;

import app.detect.CaptureMode;
import app.detect.VehicleInfo;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/** Observable UI state of the main screen: navigation, drive settings, alert toggles and upload state. */
public class MainViewModel {
    /**
     * Holds two keys that also appear in ALERT_LABELS and alertToggles; a renamed key must be
     * changed in all three.
     */
    public static final Set ALERT_KEYS = SetsKt.setOf(new String[]{"lane", "pedWarn"});

    /**
     * Pairs of settings key and user-facing label, in list order. Each key here also has a default
     * in alertToggles.
     */
    public static final List ALERT_LABELS = CollectionsKt.listOf(new I4.g_2[]{new I4.g_2("pedWarn", "Pedestrian ahead warning (on-screen)"), new I4.g_2("pedSound", "Pedestrian warning sound (only audible alert)"), new I4.g_2("lane", "Lane departure (on-screen only, no sound)"), new I4.g_2("impact", "Impact auto-save (lock the clip)"), new I4.g_2("sosAuto", "SOS countdown after a severe crash"), new I4.g_2("voice", "Voice: say “save clip”"), new I4.g_2("sound", "Master alert sounds"), new I4.g_2("vibrate", "Vibration")});

    /**
     * Starts on "onboarding"; getScreen casts the value back to String.
     */
    public final F0.i0_2 screen = F0.b_2.n("onboarding");

    public final F0.i0_2 driveState = F0.b_2.n("drive");

    public final F0.i0_2 selectedClip = F0.b_2.n(null);

    public final UploadViewModel uploadState = new UploadViewModel();

    public final F0.i0_2 feedToken = F0.b_2.n("");

    public final F0.i0_2 clipList = F0.b_2.n(kotlin.collections.EmptyList.INSTANCE);

    /** The trip list the trips screen's LazyColumn reads (DispatchFunction 4). */
    public final F0.i0_2 trips = F0.b_2.n(kotlin.collections.EmptyList.INSTANCE);

    /** The trip a row tap opens (ConnectionReader); the trips tab shows it. */
    public final F0.i0_2 selectedTrip = F0.b_2.n(null);

    public final F0.i0_2 captureMode = F0.b_2.n(CaptureMode.ROAD);

    public final F0.f0_2 clipMinutes = new F0.f0_2(3);

    public final F0.f0_2 capGb = new F0.f0_2(8);

    public final F0.i0_2 nightMode = F0.b_2.n(Boolean.FALSE);

    public final F0.f0_2 zoomLevel = new F0.f0_2(1);

    /** Scanning, which TapSelectCar checks ("Turn on scanning to tap a car"). */
    public final F0.i0_2 scan = F0.b_2.n(Boolean.TRUE);

    public final F0.i0_2 gpsEnabled = F0.b_2.n(Boolean.TRUE);

    public final F0.g0_2 startTime = new F0.g0_2(0L);

    public final F0.g0_2 elapsedTime = new F0.g0_2(0L);

    public final F0.i0_2 laneWarningOn = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 pedestrianOn = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 impactOn = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 settingsPromptVisible = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 settingsOpen = F0.b_2.n(Boolean.FALSE);

    public final F0.f0_2 quality = new F0.f0_2(720);

    public final F0.i0_2 recording = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 alerts = F0.b_2.n(kotlin.collections.EmptyList.INSTANCE);

    public final F0.i0_2 tutorialShown = F0.b_2.n(Boolean.FALSE);

    public final F0.f0_2 segmentIndex = new F0.f0_2(1);

    /**
     * Default toggle per alert key: every alert starts on except lane and voice.
     */
    public final F0.i0_2 alertToggles = F0.b_2.n(J4.y_2.c(new I4.g_2[]{new I4.g_2("lane", Boolean.FALSE), new I4.g_2("pedWarn", Boolean.TRUE), new I4.g_2("pedSound", Boolean.TRUE), new I4.g_2("impact", Boolean.TRUE), new I4.g_2("sosAuto", Boolean.TRUE), new I4.g_2("voice", Boolean.FALSE), new I4.g_2("sound", Boolean.TRUE), new I4.g_2("vibrate", Boolean.TRUE)}));

    public final F0.e0_2 hoodLine = new F0.e0_2(0.78f);

    public final F0.i0_2 paused = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 muted = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 locked = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 saving = F0.b_2.n(Boolean.FALSE);

    public final F0.i0_2 uploadResult = F0.b_2.n(null);

    public final F0.i0_2 showHints = F0.b_2.n(Boolean.TRUE);

    public final F0.f0_2 bufferedFrames = new F0.f0_2(0);

    /**
     * These getters cast and unbox the stored value, so a null or a value of another type in the
     * state throws when read.
     */
    public final List getAlerts() {
        return (List) this.alerts.getValue();
    }

    public final boolean getPaused() {
        return (Boolean) this.paused.getValue();
    }

    public final boolean isScanning() {
        return (Boolean) this.scan.getValue();
    }

    public final String getScreen() {
        return (String) this.screen.getValue();
    }

    public final boolean getSaving() {
        return (Boolean) this.saving.getValue();
    }

    /**
     * Null is allowed; it is also the initial value.
     */
    public final void setUploadResult(VehicleInfo value) {
        this.uploadResult.setValue(value);
    }

    public final void setSaving(boolean value) {
        this.saving.setValue(value);
    }

    public final void setDriveState(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.driveState.setValue(str);
    }

    // The names EmergencyContactsButtonContent reads; the holders are SettingsState's, the object this always is.
    public boolean hasPermissions() {
        return ((SettingsState) this).hasPermissions();
    }

    public List getEmergencyContacts() {
        return ((SettingsState) this).getEmergencyContacts();
    }
}
