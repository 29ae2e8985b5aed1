package app.calverel.glue;

import app.detect.AppSettings;
import app.detect.ObjectTracker;

import cam.FrameAnalysis;
import cam.FrameUseCase;

import camimpl.StreamSpec;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.cam.DashService;
import com.norlanor.calverel.ui.MainActivity;

import java.util.concurrent.ExecutorService;

import ktcollections.EmptyList;

import video.ActiveRecording;
import video.VideoOutput;

/**
 * The index picks one action. Every action reads or changes the given service.
 */
public final class DashServiceTask implements Runnable {
    public final int index;
    public final DashService service;

    public DashServiceTask(DashService service, int i) {
        this.index = i;
        this.service = service;
    }

    @Override
    public final void run() {
        DashService service = this.service;
        switch (index) {
            case 0:
                // Restarts only when a recognizer exists.
                if (service.speechRecognizer != null) service.restartListening();
                return;
            case 1:
                {
                    ActiveRecording recording = service.activeRecording;
                    if (recording != null) recording.close();
                    return;
                }
            case 2:
                {
                    boolean visible = DashService.visible;
                    // Detection runs only while the service's plan says so (visible full screen,
                    // not suspended, the screen interactive). If any one fails, detection is off.
                    int wantOn = service.runPlan().ml ? 1 : 0;
                    ExecutorService detectExecutor = service.mlExecutor;
                    FrameAnalysis insideCamera = service.roadAnalysis;
                    if (insideCamera != null) {
                        if (wantOn != 0) {
                            // Re-arm detection wherever a camera is now open
                            insideCamera.setAnalyzer(detectExecutor, new DashCameraCallback(service, 0));
                        } else {
                            // Detaching the analyzer stops this camera's frames from reaching
                            // detection.
                            insideCamera.clearAnalyzer();
                        }
                    }
                    FrameAnalysis cabinCamera = service.cabinAnalysis;
                    if (cabinCamera != null) {
                        if (wantOn != 0) {
                            // Index 1 marks cabin frames: DashCameraCallback passes true for it.
                            cabinCamera.setAnalyzer(detectExecutor, new DashCameraCallback(service, 1));
                        } else {
                            cabinCamera.clearAnalyzer();
                        }
                    }
                    // detectionIdle is always the inverse of wantOn.
                    AppSettings.detectionIdle.setValue(wantOn == 0 ? true : false);
                    if (wantOn == 0) {
                        // While idle, shown detections and all tracks are dropped, so no stale
                        // results remain.
                        AppSettings.setDetections(EmptyList.INSTANCE);
                        ObjectTracker objectTracker = service.vehicleTracker;
                        // Tracks change only under the tracker's monitor, the same lock
                        // DashDispatcher uses to relabel a track.
                        synchronized (objectTracker) {
                            objectTracker.tracks.clear();
                        }
                    }
                    return;
                }
            case 3:
                {
                    boolean visible = DashService.visible;
                    service.applyCameraSettings(true);
                    return;
                }
            case 4:
                {
                    boolean visible = DashService.visible;
                    service.applyCameraSettings(false);
                    return;
                }
            case 5:
                {
                    boolean visible = DashService.visible;
                    // Each use case is refreshed in its own try, so one failure does not skip the
                    // rest.
                    try {
                        FrameUseCase atZoom = (FrameUseCase) service.previewUseCase.getValue();
                        // Only use cases attached to the current displayRotation are touched.
                        if (atZoom.isAttachedTo(service.displayRotation)) atZoom.refresh();
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    try {
                        VideoOutput atZoom2 = service.videoCapture;
                        if (atZoom2 != null && atZoom2.isAttachedTo(service.displayRotation)) atZoom2.refresh();
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    try {
                        FrameAnalysis atZoom3 = service.roadAnalysis;
                        if (atZoom3 != null && atZoom3.isAttachedTo(service.displayRotation)) {
                            StreamSpec capSession = atZoom3.getStreamSpec();
                            // Without a stream spec the session is left as it is.
                            if (capSession != null) {
                                atZoom3.session.current = atZoom3.buildSession(capSession, false);
                            }
                        }
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    try {
                        FrameAnalysis atZoom4 = service.cabinAnalysis;
                        if (atZoom4 != null && atZoom4.isAttachedTo(service.displayRotation)) {
                            StreamSpec capSession2 = atZoom4.getStreamSpec();
                            if (capSession2 != null) {
                                atZoom4.session.current = atZoom4.buildSession(capSession2, false);
                            }
                        }
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    return;
                }
            case 6:
                {
                    boolean visible = DashService.visible;
                    service.rebindCamera();
                    return;
                }
            case 7:
                // Closes the active recording only while recording and when the display rotation differs
                // from the clip's.
                if (service.recording && service.activeRecording != null && service.clipRotation != service.displayRotation) {
                    ActiveRecording obj = service.activeRecording;
                    if (obj != null) obj.close();
                }
                return;
            default:
                {
                    int unsetIndex = MainActivity.unsetIndex;
                    // Any other index resumes capture.
                    service.setCapturePaused(false);
                    return;
                }
        }
    }
}
