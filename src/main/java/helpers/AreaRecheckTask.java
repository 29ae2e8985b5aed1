/*
 * One selection read, tagged with the requestId it was built for. It asks the service for focus on
 * the area and waits, then samples frames. Each frame is cropped with a small margin, the sharpest
 * crop is tracked, and detector reads are voted on until they agree. Every UI step goes through
 * mainHandler posts. requestId is compared with the activity's before sampling and again before
 * saving, so a newer selection discards this one. The task blocks on a latch and sleeps, and its
 * finally block runs on every exit.
 */
package helpers;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;

import com.norlanor.calverel.cam.DashService;
import com.norlanor.calverel.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.calverel.glue.DashCallback;
import app.calverel.glue.DashServiceTask;
import app.detect.Detection2;
import app.detect.PlateCorrector;
import app.detect.PlateResult;
import app.detect.PlateVoting;
import app.plate.ActivityActionRunnable;
import app.plate.PlateHit;
import app.plate.PlateNoteTask;
import kotlin.jvm.internal.Ref.ObjectRef;
import ktruntime.ObjectBox;

/**
 * Reads the plate in an area the user drew on the live preview (readArea): focuses on the area,
 * pauses capture so the camera settles, reads up to 6 frames of that area, votes, saves the sharpest crop as plate_ and
 * scan_ JPEGs and posts the "Selected area" result as a tapped car's read posts its own (PlateNoteTask).
 */
public final class AreaRecheckTask implements Runnable {
    public final RectF area;
    public final DashService service;
    public final MainActivity activity;
    public final int requestId;
    public final int minVotes;

    public AreaRecheckTask(RectF area, DashService service, MainActivity activity, int requestId, int minVotes) {
        this.area = area;
        this.service = service;
        this.activity = activity;
        this.requestId = requestId;
        this.minVotes = minVotes;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        Handler mainHandler = activity.mainHandler;
        DashService service = this.service;
        // paused is true only when there is a service and pauseCapture(true) reports success. It
        // decides both the 900 ms settle wait and the DashServiceTask posted in finally.
        boolean paused = service != null && service.pauseCapture(true);
        try {
            if (service != null) {
                // Focus and metering on the area's centre (DashCallback 2), answered when the camera
                // confirms or after 1.5 s.
                ObjectBox box = new ObjectBox();
                box.value = area;
                CountDownLatch focused = new CountDownLatch(1);
                // The latch goes into the reply callback; the await below ends when the latch is
                // counted down or after 2 s.
                new DashCallback(service, box, 2).invoke(new DashCallback(new ObjectBox(), focused, 4));
                // The await result is ignored, so the read goes on whether or not focus was
                // confirmed. The 2 s cap is longer than the 1.5 s reply timeout.
                focused.await(2L, TimeUnit.SECONDS);
            }
            if (paused) {
                // With a null service or a refused pause there is no wait, and frames are read at
                // once.
                Thread.sleep(900L);
            }
            // A newer request makes this read stale.
            if (requestId != activity.requestId) {
                return;
            }
            PlateVoting voting = new PlateVoting(minVotes);
            Bitmap best = null;
            double bestSharpness = -1.0;
            // At most 6 frames with a 120 ms sleep after each, so the sleeps add up to 720 ms on
            // top of detection time. A missing frame or agreement ends the loop early.
            for (int attempt = 0; attempt < 6; attempt++) {
                Bitmap frame = activity.grabLatestFrame();
                if (frame == null) {
                    break;
                }
                // The area is in frame pixels already: SelectionRectCallback maps the drawn view
                // rectangle through FrameMap before readArea.
                Bitmap crop = MainActivity.cropWithMargin(frame, area, 0.06F);
                double sharpness = MainActivity.sharpnessOf(crop);
                // Strictly greater keeps the earliest of equally sharp crops. The -1 start lets a
                // first crop with sharpness of 0 or more become best.
                if (sharpness > bestSharpness) {
                    bestSharpness = sharpness;
                    best = crop;
                }
                PlateHit hit;
                try {
                    hit = activity.detectPlate(crop, true);
                } catch (Throwable t) {
                    hit = null;
                }
                if (hit != null) {
                    voting.add(hit.read);
                    // Checked after each added read, so sampling stops at the first frame that
                    // brings the votes into agreement.
                    if (voting.hasConsensus()) {
                        break;
                    }
                }
                Thread.sleep(120L);
            }
            // Checked again because sampling can last several hundred milliseconds, long enough
            // for a newer request to arrive.
            if (requestId != activity.requestId) {
                return;
            }
            if (best == null) {
                // No frame at all: "Couldn't read that frame".
                mainHandler.post(new ActivityActionRunnable(1, activity));
                return;
            }
            PlateResult result = voting.best();
            // A vote winner shorter than 2 characters is dropped, so a one-character read falls
            // through to the text reading below.
            if (result != null && result.text.length() < 2) {
                result = null;
            }
            if (result == null) {
                // Falls back to plain text reading of the sharpest crop.
                ArrayList<String> texts = new ArrayList<>();
                // A failing readAllText still adds a null entry, so pickBest always gets a list of
                // one.
                try {
                    texts.add(activity.readAllText(best));
                } catch (Throwable t) {
                    texts.add(null);
                }
                result = PlateCorrector.pickBest(texts);
            }
            // Both file names share one stamp with one-second resolution; Locale.US keeps the
            // digits ASCII.
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String plateName = "plate_" + stamp + ".jpg";
            activity.savePlateImage(best, plateName, 600);
            String scanName = "scan_" + stamp + ".jpg";
            activity.savePlateImage(best, scanName, 0);
            // The read ends as a tapped car's does: the card with the plate read, the vehicle lookup and the photo note.
            activity.plateResult = new kotlin.Triple<>(plateName, scanName, result == null || result.isUnconfirmed());
            ObjectRef plate = new ObjectRef();
            plate.element = result != null ? result.text : null;
            ObjectRef boxes = new ObjectRef();
            boxes.element = java.util.Collections.emptyList();
            // The drawn area is passed as a Detection2 labelled OBJECT, with the area as its box
            // and confidence 1.0. It goes together with the sharpest crop, the plate text (null
            // when nothing was read) and an empty box list.
            mainHandler.post(new PlateNoteTask(requestId, activity, new Detection2("OBJECT", area, 1.0F, "", 0,
                    "Selected area", ""), best, plate, boxes, "Selected area"));
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the thread's owner; the finally block still runs
            // afterwards.
            Thread.currentThread().interrupt();
        } finally {
            if (paused) {
                // Posted on every exit, including the early returns for a stale request, whenever
                // this task's pause succeeded.
                mainHandler.post(new DashServiceTask(service, 8));
            }
        }
    }
}
