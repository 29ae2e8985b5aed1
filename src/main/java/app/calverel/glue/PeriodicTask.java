/*
 * Drives repeating work on the service's main handler. Each run reposts itself, so it keeps
 * running until its callbacks are removed. Kind 0 refreshes the location every 180,000 ms (3
 * minutes). Any other kind ticks every second: it publishes the clock and, when the plan enables
 * stamps, appends a time and location mark to the clip being recorded.
 */
package app.calverel.glue;

import base.GpsFix;

import app.detect.AppSettings;
import app.detect.SrtFormat;

import com.norlanor.calverel.cam.DashService;

import java.util.ArrayList;

public final class PeriodicTask implements Runnable {
    public final int kind;
    public final DashService service;

    public PeriodicTask(DashService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DashService dashService = this.service;
        switch (this.kind) {
            case 0:
                dashService.updateLocation();
                dashService.mainHandler.postDelayed(this, 180000L);
                return;
            default:
                long currentTimeMillis = System.currentTimeMillis();
                AppSettings.clockMillis.setLong(currentTimeMillis);
                if (dashService.plan.stamps) {
                    CurrentClip currentClip = dashService.currentClip;
                    // Marks are added only while recording is on, even if a clip object is still
                    // held. These marks later become the clip's subtitle lines.
                    if (!dashService.recording) {
                        currentClip = null;
                    }
                    if (currentClip != null) {
                        ArrayList marks = currentClip.marks;
                        if (marks != null) {
                            marks.add(new GpsFix(Long.valueOf(currentTimeMillis), SrtFormat.formatStampLine(currentTimeMillis, dashService.lastFix)));
                        }
                    }
                }
                dashService.mainHandler.postDelayed(this, 1000L);
                return;
        }
    }
}
