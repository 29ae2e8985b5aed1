package app.calverel.glue;

import app.detect.AppSettings;

import com.norlanor.calverel.cam.DashService;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Publishes the analysis size, the detections and the detection label to app state in a single
 * run.
 */
public final class ServiceStateUpdate implements Runnable {
    public final int width;
    public final int height;
    public final DashService service;
    public final ArrayList detections;
    public final DetectionResult result;

    public ServiceStateUpdate(int width, int height, DashService service, ArrayList detections, DetectionResult result) {
        this.width = width;
        this.height = height;
        this.service = service;
        this.detections = detections;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DashService dashService = this.service;
        List list = this.detections;
        AppSettings.analysisWidth.setInt(this.width);
        AppSettings.analysisHeight.setInt(this.height);
        // Detections are shown only while the service's plan runs detection (visible full screen,
        // not suspended, the screen interactive). Otherwise an empty list replaces them, but the
        // size and label still update.
        if (dashService.plan.ml) {
            if (dashService.suspended || !dashService.screenInteractive) {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        AppSettings.setDetections(list);
        String label = this.result != null ? this.result.sign : null;
        AppSettings.detectionLabel.setValue(label);
        // The pending detection is cleared on every run, even when the detections were emptied.
        AppSettings.pendingDetection.setValue(null);
    }
}
