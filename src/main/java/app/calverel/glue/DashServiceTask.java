/*
 * Runs one action on the DashService chosen by index: restarting speech listening, closing the
 * recording, switching detection on or off, applying camera settings, refreshing use cases after a
 * rotation change, rebinding the camera, or resuming capture. The detection branch either attaches
 * analyzers, or clears them along with the app-wide detections and tracker state. The refresh
 * branch guards each use case separately, so one failure does not stop the rest.
 */
package app.calverel.glue;

import app.detect.AppSettings;
import app.detect.ObjectTracker;

import cam.FrameAnalysis;
import cam.FrameUseCase;

import camimpl.StreamSpec;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.cam.DashService;

import java.util.concurrent.ExecutorService;

import kotlin.collections.EmptyList;
import video.ActiveRecording;
import video.VideoOutput;

public final class DashServiceTask implements Runnable {
    public final int index;
    public final DashService service;

    public DashServiceTask(DashService service, int index) {
        this.index = index;
        this.service = service;
    }

    @Override
    public final void run() {
        DashService service = this.service;
        switch (index) {
            case 0:
                // Restarting is skipped when no speech recognizer exists.
                if (service.speechRecognizer != null) service.restartListening();
                return;
            case 1:
                {
                    ActiveRecording recording = service.activeRecording;
                    // Does nothing when nothing is recording.
                    if (recording != null) recording.close();
                    return;
                }
            case 2:
                {
                    // Detection runs only while the service's plan says so (visible full screen,
                    // not suspended, the screen interactive). If any one fails, detection is off.
                    boolean wantOn = service.runPlan().ml;
                    ExecutorService detectExecutor = service.mlExecutor;
                    FrameAnalysis roadCamera = service.roadAnalysis;
                    // A missing road or cabin analysis is skipped, while the idle flag and the
                    // cleanup below still apply.
                    if (roadCamera != null) {
                        if (wantOn) {
                            // Re-arm detection wherever a camera is now open
                            roadCamera.setAnalyzer(detectExecutor, new DashCameraCallback(service, 0));
                        } else {
                            roadCamera.clearAnalyzer();
                        }
                    }
                    FrameAnalysis cabinCamera = service.cabinAnalysis;
                    if (cabinCamera != null) {
                        if (wantOn) {
                            // Cabin frames use index 1, which passes true to onFrameAvailable,
                            // while road frames pass false.
                            cabinCamera.setAnalyzer(detectExecutor, new DashCameraCallback(service, 1));
                        } else {
                            cabinCamera.clearAnalyzer();
                        }
                    }
                    // The idle flag is always the inverse of wantOn.
                    AppSettings.detectionIdle.setValue(!wantOn);
                    if (!wantOn) {
                        // Turning off also empties the published detections and, under the
                        // tracker's lock, the tracks, so a later switch on starts without old
                        // tracks.
                        AppSettings.setDetections(EmptyList.INSTANCE);
                        ObjectTracker objectTracker = service.vehicleTracker;
                        synchronized (objectTracker) {
                            objectTracker.tracks.clear();
                        }
                    }
                    return;
                }
            case 3:
                {
                    // Index 3 passes true and index 4 passes false to applyCameraSettings.
                    service.applyCameraSettings(true);
                    return;
                }
            case 4:
                {
                    service.applyCameraSettings(false);
                    return;
                }
            case 5:
                {
                    // Each use case is refreshed in its own try, so an exception from one is
                    // handed to L6.a and the next still runs; the result of L6.a is ignored.
                    try {
                        FrameUseCase preview = (FrameUseCase) service.previewUseCase.getValue();
                        // Only use cases attached to the current displayRotation are touched.
                        if (preview.isAttachedTo(service.displayRotation)) preview.refresh();
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    try {
                        VideoOutput videoCapture = service.videoCapture;
                        if (videoCapture != null && videoCapture.isAttachedTo(service.displayRotation)) videoCapture.refresh();
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    try {
                        FrameAnalysis roadAnalysis = service.roadAnalysis;
                        if (roadAnalysis != null && roadAnalysis.isAttachedTo(service.displayRotation)) {
                            StreamSpec streamSpec = roadAnalysis.getStreamSpec();
                            // A session is rebuilt only when the analysis has a stream spec;
                            // without one it keeps its current session.
                            if (streamSpec != null) {
                                // The rebuilt session is made with false as its second argument
                                // and replaces the current one.
                                roadAnalysis.session.current = roadAnalysis.buildSession(streamSpec, false);
                            }
                        }
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    try {
                        FrameAnalysis cabinAnalysis = service.cabinAnalysis;
                        // The cabin analysis follows the same rules as the road one.
                        if (cabinAnalysis != null && cabinAnalysis.isAttachedTo(service.displayRotation)) {
                            StreamSpec streamSpec = cabinAnalysis.getStreamSpec();
                            if (streamSpec != null) {
                                cabinAnalysis.session.current = cabinAnalysis.buildSession(streamSpec, false);
                            }
                        }
                    } catch (Throwable ex) {
                        L6.a(ex);
                    }
                    return;
                }
            case 6:
                {
                    service.rebindCamera();
                    return;
                }
            case 7:
                // Closes the active recording only while recording and when the display rotation differs
                // from the clip's.
                if (service.recording && service.activeRecording != null && service.clipRotation != service.displayRotation) {
                    ActiveRecording recording = service.activeRecording;
                    // Closing uses the same call as index 1.
                    if (recording != null) recording.close();
                }
                return;
            default:
                {
                    // Any other index resumes capture.
                    service.setCapturePaused(false);
                    return;
                }
        }
    }
}
