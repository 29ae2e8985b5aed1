package app.ui;

import android.graphics.RectF;

import app.detect.CaptureMode;
import app.detect.ClipMeta;
import app.detect.Detection2;
import app.detect.Trip;
import app.plate.Controller;
import app.plate.RecordingListener;

/**
 * The vehicle card's callbacks for a plate read from a saved clip (the selected-area panel): a
 * corrected plate goes into that clip's notes (correctClipPlate) instead of the live card; every
 * other callback goes to the activity as it is.
 */
public final class ClipCallback implements Controller {
    public final Controller listener;
    public final ClipMeta clip;
    public final int kind;

    public ClipCallback(RecordingListener listener, ClipMeta clip, int kind) {
        this.listener = (Controller) listener;
        this.clip = clip;
        this.kind = kind;
    }

    @Override public final void correctPlate(String t) { listener.correctClipPlate(clip, t); }
    @Override public final void selectClip(ClipMeta c) { listener.selectClip(c); }
    @Override public final void shareClip(ClipMeta c) { listener.shareClip(c); }
    @Override public final void deleteClip(ClipMeta c) { listener.deleteClip(c); }
    @Override public final void openFeedComposer(ClipMeta c) { listener.openFeedComposer(c); }
    @Override public final void exportOverlay(ClipMeta c) { listener.exportOverlay(c); }
    @Override public final void toggleLock(ClipMeta c) { listener.toggleLock(c); }
    @Override public final void buildAccidentReport(ClipMeta c) { listener.buildAccidentReport(c); }
    @Override public final void readClipArea(ClipMeta c, long pos, RectF r) { listener.readClipArea(c, pos, r); }
    @Override public final void correctClipPlate(ClipMeta c, String t) { listener.correctClipPlate(c, t); }
    @Override public final void deleteTrip(Trip t) { listener.deleteTrip(t); }
    @Override public final void exportGpx(Trip t) { listener.exportGpx(t); }
    @Override public final void readPlate(Detection2 d) { listener.readPlate(d); }
    @Override public final void setMode(CaptureMode m) { listener.setMode(m); }
    @Override public final void readArea(RectF r) { listener.readArea(r); }
    @Override public final void setZoom(float f) { listener.setZoom(f); }
    @Override public final void setHoodLine(float f) { listener.setHoodLine(f); }
    @Override public final void setSensitivity(int i) { listener.setSensitivity(i); }
    @Override public final void setNightMode(int i) { listener.setNightMode(i); }
    @Override public final void setClipMinutes(int i) { listener.setClipMinutes(i); }
    @Override public final void setOrientation(int i) { listener.setOrientation(i); }
    @Override public final void setCapGb(int i) { listener.setCapGb(i); }
    @Override public final void setQuality(int i) { listener.setQuality(i); }
    @Override public final void setRecording(boolean z) { listener.setRecording(z); }
    @Override public final void setDirectCall(boolean z) { listener.setDirectCall(z); }
    @Override public final void setBurnIn(boolean z) { listener.setBurnIn(z); }
    @Override public final void setAudio(boolean z) { listener.setAudio(z); }
    @Override public final void setMph(boolean z) { listener.setMph(z); }
    @Override public final void setAutoPip(boolean z) { listener.setAutoPip(z); }
    @Override public final void setScan(boolean z) { listener.setScan(z); }
    @Override public final void setAlertPref(String k, boolean v) { listener.setAlertPref(k, v); }
    @Override public final void addContact(String n) { listener.addContact(n); }
    @Override public final void removeContact(String n) { listener.removeContact(n); }
    @Override public final void sendCrashReport() { listener.sendCrashReport(); }
    @Override public final void resetSos() { listener.resetSos(); }
    @Override public final void startSos() { listener.startSos(); }
    @Override public final void dismissThreat() { listener.dismissThreat(); }
    @Override public final void retryPlate() { listener.retryPlate(); }
    @Override public final void call911() { listener.call911(); }
    @Override public final void finishOnboarding() { listener.finishOnboarding(); }
    @Override public final void saveClip() { listener.saveClip(); }
    @Override public final void openFeed() { listener.openFeed(); }
    @Override public final void postToFeed() { listener.postToFeed(); }
    @Override public final void dispatchSos() { listener.dispatchSos(); }
    @Override public final void dismissPlate() { listener.dismissPlate(); }
    @Override public final void refreshClips() { listener.refreshClips(); }
    @Override public final void enterPip() { listener.enterPip(); }
    @Override public final void cancelSos() { listener.cancelSos(); }
    @Override public final void pickContact() { listener.pickContact(); }
    @Override public final void refreshAccount() { listener.refreshAccount(); }
    @Override public final void textContacts() { listener.textContacts(); }
    @Override public final void requestPermissions() { listener.requestPermissions(); }
    @Override public final void sendSignInEmail() { listener.sendSignInEmail(); }
}
