/*
 * Declares the callbacks through which UI content reports user actions. DialogActionContent passes
 * it to renderers such as RecordingCards.tappedVehicleCard and RenderHelpers.aboutHeader. None of
 * the methods has a default body, so adding one here requires updating every implementer.
 */
package app.plate;

import android.graphics.RectF;

import app.detect.CaptureMode;
import app.detect.ClipMeta;
import app.detect.Detection2;
import app.detect.Trip;

public interface RecordingListener {
    void onHelpRequested();
    void onRetry();
    void onCollapse();
    void onSkip();
    void onSearchQueryChanged(String query);
    /**
     * onItemDeleted, onClipDeleted and onItemRemoved each take a ClipMeta but are separate
     * callbacks, so an implementer must handle each one on its own.
     */
    void onItemDeleted(ClipMeta clip);
    void onPauseRecording();
    void onQualityChanged(int quality);
    void setLocked(boolean locked);
    void onItemShared(ClipMeta clip);
    void onAccept();
    /**
     * The first parameter is a ClipMeta despite its name and the second is a String, so
     * implementers should go by type and position.
     */
    void onTitleEdited(ClipMeta title, String query);
    void onLayoutChanged(Trip trip);
    void onItemSelected(ClipMeta clip);
    void onNameConfirmed(String newTitle, boolean confirmed);
    void onStatusChanged(Trip trip);
    void onOrientationChanged(int orientation);
    void onItemOpened(ClipMeta clip);
    void onClipStarted(ClipMeta clip);
    void onBrightnessChanged(float brightness);
    void onRefresh();
    void onCancel();
    void onClipDeleted(ClipMeta clip);
    void onClipChanged(ClipMeta clip);
    void onSwitchCamera();
    void onStopRecording();
    void onPageSelected(int page);
    void setGridVisible(boolean visible);
    void onMessageShown(String msg);
    void onZoomChanged(float zoom);
    void setNightMode(boolean enabled);
    void onIndexChanged(int index);
    void onFilterSelected(CaptureMode mode);
    void onSettingsOpened();
    void onLoadMore();
    void onBoundsChanged(RectF bounds);
    void onFinish();
    /**
     * The arguments come in the order ClipMeta, long, RectF, and callers must match them by
     * position rather than by name.
     */
    void onRegionSelected(ClipMeta region, long clip, RectF bounds);
    void onCameraSelected(int id);
    void setMuted(boolean muted);
    void onTitleChanged(String title);
    void onTabSelected(int index);
    void onResumeRecording();
    void onMapMarkerSelected(Detection2 marker);
    void onStartRecording();
    void onOverlayHidden();
    void onPreviewShown();
    void setFlashEnabled(boolean enabled);
    void setLoopEnabled(boolean enabled);
    void onTakePhoto();
    void onExpand();
    void setAudioEnabled(boolean enabled);
    void onDismiss();
    void onItemRemoved(ClipMeta clip);
    void setRedactPlates(boolean enabled);
    void onContactPicked(String contact);
    void onTripSelected(Trip trip);
    void onTextEntered(String text);
    void onDismissed();
}
