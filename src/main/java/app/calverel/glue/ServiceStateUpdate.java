package app.calverel.glue;

import collections.EmptyItems;

import app.detect.AppSettings;

import com.norlanor.calverel.cam.DashService;

import java.util.ArrayList;
import java.util.List;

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

    public ServiceStateUpdate(int i, int i2, DashService dashService, ArrayList arrayList, DetectionResult detectionResult) {
        this.width = i;
        this.height = i2;
        this.service = dashService;
        this.detections = arrayList;
        this.result = detectionResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.width;
        int i2 = this.height;
        DashService dashService = this.service;
        List list = this.detections;
        DetectionResult detectionResult = this.result;
        boolean z = DashService.visible;
        AppSettings.analysisWidth.setInt(i);
        AppSettings.analysisHeight.setInt(i2);
        // Detections are shown only while the service's plan runs detection (visible full screen,
        // not suspended, the screen interactive). Otherwise an empty list replaces them, but the
        // size and label still update.
        if (dashService.plan.ml) {
            if (dashService.suspended || !dashService.screenInteractive) {
                list = EmptyItems.INSTANCE;
            }
        } else {
            list = EmptyItems.INSTANCE;
            dashService.getClass();
        }
        AppSettings.setDetections(list);
        String label = detectionResult != null ? detectionResult.sign : null;
        AppSettings.detectionLabel.setValue(label);
        // The pending detection is cleared on every run, even when the detections were emptied.
        AppSettings.pendingDetection.setValue(null);
    }
}
