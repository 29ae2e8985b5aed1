package app.plate;

import java.util.List;

/**
 * The main screen's state under the names the screens (SettingsState) and MainActivity use. It is
 * the same object as MainViewModel: a name here either points at the MainViewModel holder it
 * stands for, or is a holder MainViewModel lacks. MainActivity fills the holders from the "dash"
 * prefs in onCreate.
 */
public class SettingsState extends MainViewModel {
    /** Pairs of alert key and label, in list order (MainViewModel.ALERT_LABELS). */
    public static final List<I4.g_2<String, String>> ALERT_KEYS = ALERT_LABELS;

    public final androidx.compose.runtime.SnapshotMutableStateImpl<java.util.Map<String, Boolean>> alertPrefs = (androidx.compose.runtime.SnapshotMutableStateImpl) alertToggles;
    public final F0.i0_2 audio = app.detect.AppSettings.audioEnabled;
    public final androidx.compose.runtime.SnapshotMutableStateImpl<app.detect.VehicleInfo> manualRead = (androidx.compose.runtime.SnapshotMutableStateImpl) uploadResult;

    /** 0 = off, 1 = auto, 2 = on; an Int here, unlike MainViewModel's unused Boolean. */
    public final F0.f0_2 nightMode = new F0.f0_2(1);
    public final F0.f0_2 sensitivity = new F0.f0_2(1);
    public final F0.f0_2 orientation = new F0.f0_2(0);
    public final F0.i0_2 mph = F0.b_2.n(Boolean.TRUE);
    public final F0.i0_2 burnIn = F0.b_2.n(Boolean.FALSE);
    public final F0.i0_2 autoPip = F0.b_2.n(Boolean.TRUE);
    public final F0.i0_2 directCall = F0.b_2.n(Boolean.FALSE);
    public final F0.i0_2 contactList = F0.b_2.n(kotlin.collections.EmptyList.INSTANCE);
    /** The clip list the clips screen's LazyColumn reads (ListContent 0). */
    public final androidx.compose.runtime.SnapshotMutableStateImpl<List<app.detect.ClipMeta>> clips = (androidx.compose.runtime.SnapshotMutableStateImpl) clipList;
    public final F0.g0_2 usedBytes = new F0.g0_2(0L);
    public final F0.g0_2 freeBytes = new F0.g0_2(0L);
    /** The feed sign-in token: the holder the feed screen (BottomNavContent) and UploadResultHandler read as feedToken. */
    public final androidx.compose.runtime.SnapshotMutableStateImpl<String> token = (androidx.compose.runtime.SnapshotMutableStateImpl) feedToken;
    public final F0.i0_2 cameraGranted = F0.b_2.n(Boolean.FALSE);
    public final F0.i0_2 locationGranted = F0.b_2.n(Boolean.FALSE);
    public final F0.i0_2 micGranted = F0.b_2.n(Boolean.FALSE);
    public final F0.i0_2 inPip = F0.b_2.n(Boolean.FALSE);
    public final F0.i0_2 expanded = F0.b_2.n(Boolean.FALSE);
    public final F0.i0_2 orientationLocked = F0.b_2.n(Boolean.FALSE);

    public final String currentScreen() {
        return getScreen();
    }

    /** Picks a tab (drive, clips, trips, feed, settings) as the bottom bar does (UiActionRunner 2). */
    public final void navigate(String tab) {
        setDriveState(tab);
    }

    public final boolean isSignedIn() {
        return token.getValue().length() > 0;
    }

    public final void showManualRead(app.detect.VehicleInfo value) {
        setUploadResult(value);
    }

    public final boolean plateVisible() {
        return uploadResult.getValue() != null;
    }

    public final boolean hasPermissions() {
        return (Boolean) cameraGranted.getValue() && (Boolean) locationGranted.getValue();
    }

    public final List<String> contacts() {
        return (List) contactList.getValue();
    }

    public final List getEmergencyContacts() {
        return contacts();
    }
}
