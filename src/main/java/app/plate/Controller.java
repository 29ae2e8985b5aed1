/*
 * Maps every RecordingListener event onto one named UI callback through default methods.
 * MainActivity therefore implements only the abstract callbacks, and the screens can still call it
 * through either interface. Each default forwards its arguments unchanged, except
 * setNightMode(boolean), which turns a flag into a mode number. Several events share one target,
 * and ModeDispatchAction reaches the setting rows through six extra defaults that override
 * nothing. No state is kept here, and no call order is required.
 */
package app.plate;

import android.graphics.RectF;

import app.detect.CaptureMode;
import app.detect.ClipMeta;
import app.detect.Detection2;
import app.detect.Trip;

/**
 * The UI callbacks under the names MainActivity implements them (MainActivity.kt calls this type
 * UiCallbacks). It is also a RecordingListener: each RecordingListener name hands on to the
 * callback it stands for, so the screens can hold MainActivity under either name.
 *
 * Pairings read from the callers: the clip panel's labelled buttons (ActionCallback kinds),
 * the settings rows (SettingSink kinds), ActivityActionRunnable against MainActivity's
 * ActivityRunnables, the PiP receiver, the permission result and the onboarding toggle. Names
 * that nothing calls (PlayerCommandAction kinds no screen builds, DisplayTask 4, ...) are marked
 * "no caller": their pairing is a guess no label can confirm.
 */
public interface Controller extends RecordingListener {
    /**
     * Abstract callbacks the implementer must supply; every default below ends in exactly one of
     * them, so these are the only methods that hold behaviour.
     */
    void selectClip(ClipMeta c);
    void shareClip(ClipMeta c);
    void deleteClip(ClipMeta c);
    void openFeedComposer(ClipMeta c);
    void exportOverlay(ClipMeta c);
    void toggleLock(ClipMeta c);
    void buildAccidentReport(ClipMeta c);
    void readClipArea(ClipMeta c, long pos, RectF r);
    void correctClipPlate(ClipMeta c, String t);
    void deleteTrip(Trip t);
    void exportGpx(Trip t);
    void readPlate(Detection2 d);
    void setMode(CaptureMode m);
    void readArea(RectF r);
    void setZoom(float f);
    void setHoodLine(float f);
    void setSensitivity(int i);
    void setNightMode(int i);
    void setClipMinutes(int i);
    void setOrientation(int i);
    void setCapGb(int i);
    void setQuality(int i);
    void setRecording(boolean z);
    void setDirectCall(boolean z);
    void setBurnIn(boolean z);
    void setAudio(boolean z);
    void setMph(boolean z);
    void setAutoPip(boolean z);
    void setScan(boolean z);
    void setAlertPref(String k, boolean v);
    void addContact(String n);
    void removeContact(String n);
    void correctPlate(String t);
    void sendCrashReport();
    void resetSos();
    void startSos();
    void dismissThreat();
    void retryPlate();
    void call911();
    void finishOnboarding();
    void saveClip();
    void openFeed();
    void postToFeed();
    void dispatchSos();
    void dismissPlate();
    void refreshClips();
    void enterPip();
    void cancelSos();
    void pickContact();
    void refreshAccount();
    void textContacts();
    void requestPermissions();
    void sendSignInEmail();

    // Clip panel: Accident report and Report (kinds 0 and 6), Play, Post to Feed, Share, lock, Overlay, Delete.
    @Override default void onItemSelected(ClipMeta clip) { buildAccidentReport(clip); }
    @Override default void onItemDeleted(ClipMeta clip) { selectClip(clip); }
    @Override default void onClipStarted(ClipMeta clip) { openFeedComposer(clip); }
    /**
     * onItemRemoved and onClipChanged both reach shareClip, so retargeting one of them leaves the
     * other still sharing.
     */
    @Override default void onItemRemoved(ClipMeta clip) { shareClip(clip); }
    @Override default void onClipChanged(ClipMeta clip) { shareClip(clip); }
    @Override default void onClipDeleted(ClipMeta clip) { toggleLock(clip); }
    @Override default void onItemShared(ClipMeta clip) { exportOverlay(clip); }
    @Override default void onItemOpened(ClipMeta clip) { deleteClip(clip); }
    @Override default void onTitleEdited(ClipMeta clip, String text) { correctClipPlate(clip, text); }
    /**
     * positionMs and bounds are forwarded unchanged, so any conversion of the region into frame
     * terms is left to the implementation.
     */
    @Override default void onRegionSelected(ClipMeta clip, long positionMs, RectF bounds) { readClipArea(clip, positionMs, bounds); }

    // Trips: UiActionRunner 0 deletes and then clears the selection.
    @Override default void onLayoutChanged(Trip trip) { deleteTrip(trip); }
    @Override default void onStatusChanged(Trip trip) { exportGpx(trip); } // no caller
    @Override default void onTripSelected(Trip trip) { exportGpx(trip); } // the trip's "Export GPX" (DisplayTask 2)

    /**
     * Single-value events pass their argument straight to a setter with no range check, so limits
     * such as zoom bounds must be enforced by the implementation.
     */
    @Override default void onMapMarkerSelected(Detection2 marker) { readPlate(marker); }
    @Override default void onFilterSelected(CaptureMode mode) { setMode(mode); }
    @Override default void onBoundsChanged(RectF bounds) { readArea(bounds); }
    @Override default void onZoomChanged(float zoom) { setZoom(zoom); }
    /**
     * The float from onBrightnessChanged is the hood line position, handed unchanged to
     * setHoodLine.
     */
    @Override default void onBrightnessChanged(float line) { setHoodLine(line); }

    // Choice rows (ModeDispatchAction codes 0 to 5) and the rotation row.
    @Override default void onQualityChanged(int quality) { setQuality(quality); }
    @Override default void onPageSelected(int minutes) { setClipMinutes(minutes); }
    @Override default void onIndexChanged(int gigabytes) { setCapGb(gigabytes); }
    @Override default void onCameraSelected(int level) { setSensitivity(level); }
    @Override default void onOrientationChanged(int orientation) { setOrientation(orientation); }
    @Override default void onTabSelected(int night) { setNightMode(night); }
    // ModeDispatchAction's names for the choice rows: 0 resolution, 1 clip minutes, 2 storage
    // gigabytes, 3 impact level, 4 rotation, any other night mode.
    default void select(int quality) { setQuality(quality); }
    default void remove(int minutes) { setClipMinutes(minutes); }
    default void share(int gigabytes) { setCapGb(gigabytes); }
    default void lock(int level) { setSensitivity(level); }
    default void open(int orientation) { setOrientation(orientation); }
    default void export(int night) { setNightMode(night); }
    /** Night mode rows are Off (0), Auto (1) and On (2). */
    @Override default void setNightMode(boolean enabled) { setNightMode(enabled ? 2 : 0); }

    // Switch rows (SettingSink kinds): scanning, burn-in, miles, small window, 911, audio; the record toggle.
    @Override default void setGridVisible(boolean audio) { setAudio(audio); }
    @Override default void setMuted(boolean scan) { setScan(scan); }
    @Override default void setLocked(boolean burnIn) { setBurnIn(burnIn); }
    @Override default void setRedactPlates(boolean miles) { setMph(miles); }
    @Override default void setLoopEnabled(boolean autoPip) { setAutoPip(autoPip); }
    @Override default void setFlashEnabled(boolean directCall) { setDirectCall(directCall); }
    /**
     * This event drives setRecording, while setAudio is reached through setGridVisible above.
     */
    @Override default void setAudioEnabled(boolean recording) { setRecording(recording); }
    /**
     * Both the preference key and its new state are passed through unchanged.
     */
    @Override default void onNameConfirmed(String key, boolean on) { setAlertPref(key, on); }

    // Contacts: a typed number (3 digits or more) and a picked contact are added; a row's Remove (DisplayTask 3) drops it.
    @Override default void onMessageShown(String contact) { addContact(contact); }
    @Override default void onContactPicked(String contact) { addContact(contact); }
    @Override default void onSearchQueryChanged(String plate) { correctPlate(plate); } // no caller
    @Override default void onTitleChanged(String plate) { correctPlate(plate); } // the vehicle card's typed plate (RecordingCards Action 6)
    /**
     * onTextEntered removes the given contact rather than adding it.
     */
    @Override default void onTextEntered(String contact) { removeContact(contact); }

    // No-argument actions.
    @Override default void onAccept() { textContacts(); }
    /**
     * onPauseRecording starts the SOS flow and onRefresh cancels it, while the panel's Done and
     * Call 911 reach resetSos and call911 further down.
     */
    @Override default void onPauseRecording() { startSos(); }
    @Override default void onRefresh() { cancelSos(); }
    @Override default void onDismiss() { refreshClips(); }
    @Override default void onPreviewShown() { pickContact(); }
    @Override default void onSwitchCamera() { finishOnboarding(); }
    @Override default void onSkip() { requestPermissions(); }
    @Override default void onRetry() { retryPlate(); } // no caller
    @Override default void onTakePhoto() { saveClip(); } // no caller
    @Override default void onFinish() { saveClip(); }
    @Override default void onCancel() { dismissThreat(); } // the hazard card's Dismiss (RecordingCards Action 3)
    @Override default void onCollapse() { dismissPlate(); } // no caller
    @Override default void onDismissed() { dismissPlate(); } // no caller
    /**
     * onExpand is the only route to enterPip in this interface.
     */
    @Override default void onExpand() { enterPip(); } // "Small window"
    @Override default void onSettingsOpened() { openFeed(); } // no caller
    @Override default void onLoadMore() { refreshAccount(); } // no caller
    @Override default void onHelpRequested() { sendCrashReport(); } // no caller
    /**
     * Events with no shown caller still forward, so adding a caller would run that callback
     * straight away.
     */
    @Override default void onStartRecording() { sendSignInEmail(); } // no caller
    @Override default void onStopRecording() { resetSos(); } // the SOS panel's "Done"
    @Override default void onResumeRecording() { postToFeed(); } // no caller
    @Override default void onOverlayHidden() { call911(); } // the SOS panel's "Call 911"
}
