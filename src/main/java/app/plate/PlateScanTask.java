/*
 * Runs one plate scan off the main thread: it pauses the dash camera service, gathers up to eight
 * crops of the detected region, feeds each crop's plate read into a three-way vote and keeps the
 * most confident hit. When the vote yields no usable text, it falls back to text recognition on
 * the whole scan image. It then saves the scan image and an optional tighter plate crop, stores
 * their names on the activity and posts a PlateNoteTask. The scanId is compared with
 * activity.requestId before and after the loop, so a superseded scan saves nothing.
 */
package app.plate;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.cam.DashService;
import com.norlanor.calverel.ui.MainActivity;

import app.calverel.glue.DashServiceCall;
import app.calverel.glue.DashServiceTask;
import app.detect.Detection2;
import app.detect.PlateBox;
import app.detect.PlateResult;
import app.detect.PlateVoting;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kt.Failure;
import kt.ValuePair;
import kt.ValueTriple;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Plate scan: reads up to 8 frames, votes on the plate text, saves the scan (and the plate crop) and posts the result to the main handler. */
public final class PlateScanTask implements Runnable {
    /**
     * Optional. When null, no capture is paused and each attempt falls back to the latest preview
     * frame, so the loop ends after its first pass.
     */
    public final DashService service;
    /**
     * Matched against activity.requestId; any mismatch abandons the scan without saving anything.
     */
    public final int scanId;
    public final MainActivity activity;
    public final Detection2 detection;
    /**
     * Size of the view in which detection.box is given; used only when mapping that box onto a
     * preview frame.
     */
    public final int viewWidth;
    public final int viewHeight;
    /**
     * Passed through to the status, note and result tasks posted to the main handler.
     */
    public final String label;

    public PlateScanTask(DashService dashService, int scanId, MainActivity mainActivity, Detection2 detection2, int viewWidth, int viewHeight, String label) {
        this.service = dashService;
        this.scanId = scanId;
        this.activity = mainActivity;
        this.detection = detection2;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.label = label;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            MainActivity activity = this.activity;
            Handler mainHandler = activity.mainHandler;
            DashService service = this.service;
            // Stays false when there is no service, which also stops the finally block from
            // resuming anything.
            boolean paused = false;
            if (service != null) {
                paused = service.pauseCapture(true);
            }
            try {
                if (paused) {
                    // Gives the paused capture time to settle before frames are taken; the 900 ms
                    // wait is skipped when pauseCapture returned false.
                    Thread.sleep(900L);
                }
                int scanId = this.scanId;
                if (scanId != activity.requestId) {
                    return;
                }
                PlateVoting voting = new PlateVoting(3);
                // Starts at -1 so a first hit with any higher confidence becomes the best; later
                // hits replace it only when strictly more confident, so ties keep the earlier
                // crop.
                double bestConfidence = -1.0;
                Bitmap scanBitmap = null;
                Bitmap bestCrop = null;
                PlateHit bestHit = null;
                for (int attempt = 0; attempt < 8; attempt++) {
                    ValuePair shot = null;
                    if (service != null) {
                        // Waits until the service call finishes on the main thread; a result
                        // counts only when both its bitmap and its box are present.
                        shot = (ValuePair) activity.runOnMainAndWait(new DashServiceCall(service, detection, 5));
                    }
                    Bitmap crop;
                    if (shot != null && shot.first != null && shot.second != null) {
                        crop = MainActivity.cropWithMargin((Bitmap) shot.first, (RectF) shot.second, 0.06F);
                    } else {
                        // The preview-frame fallback is used only on the first attempt; a missing
                        // shot later ends the loop with what has been gathered so far.
                        if (attempt > 0) {
                            break;
                        }
                        Bitmap frame = activity.grabLatestFrame();
                        if (frame == null) {
                            break;
                        }
                        RectF box = detection.box;
                        float width = frame.getWidth();
                        float height = frame.getHeight();
                        // The preview fills the view center-cropped; map the view box back into frame pixels.
                        // The view shows the frame scaled by the larger of its ratios, so back into the
                        // frame it is the smaller one, and the offsets are never negative.
                        float scale = Math.min(width / viewWidth, height / viewHeight);
                        // E.g. a 1920x1080 frame behind a 1080x1920 view: scale = min(1.78,
                        // 0.5625) = 0.5625, dx = (1920 - 607.5) / 2 = 656.25, dy = (1080 - 1080) /
                        // 2 = 0.
                        float dx = (width - viewWidth * scale) / 2;
                        float dy = (height - viewHeight * scale) / 2;
                        crop = MainActivity.cropWithMargin(frame,
                                new RectF(box.left * scale + dx, box.top * scale + dy, box.right * scale + dx,
                                box.bottom * scale + dy), 0.06F);
                    }
                    // Keeps the first crop as the scan image in case no attempt finds a plate.
                    if (scanBitmap == null) {
                        scanBitmap = crop;
                    }
                    Object detected;
                    try {
                        // A throw here is caught so one bad frame does not end the scan; a Failure
                        // result is then treated as no hit.
                        detected = activity.detectPlate(crop, false);
                    } catch (Throwable t) {
                        detected = L6.a(t);
                    }
                    if (detected instanceof Failure) {
                        detected = null;
                    }
                    PlateHit hit = (PlateHit) detected;
                    if (hit != null) {
                        voting.add(hit.read);
                        double confidence = hit.read.confidence;
                        if (confidence > bestConfidence) {
                            bestHit = hit;
                            bestCrop = crop;
                            bestConfidence = confidence;
                        }
                    }
                    // A consensus ends the loop early, skipping the status post and the 120 ms
                    // pause.
                    if (voting.hasConsensus()) {
                        break;
                    }
                    mainHandler.post(new PlateStatusUpdate(scanId, activity, label, attempt));
                    Thread.sleep(120L);
                }
                // Checked again because the attempts take time, during which a newer scan may have
                // been requested.
                if (scanId != activity.requestId) {
                    return;
                }
                // Nothing was captured at all: post PlateNoteSaver variant 1 and save nothing. The
                // finally block still resumes capture.
                if (bestCrop == null) {
                    if (scanBitmap == null) {
                        mainHandler.post(new PlateNoteSaver(scanId, activity, label, 1));
                        return;
                    }
                } else {
                    // The best hit's bounds are in this crop's coordinates, so it must become the
                    // scan image for the plate crop below to line up.
                    scanBitmap = bestCrop;
                }
                PlateResult consensus = voting.consensus();
                ObjectRef boxes = new ObjectRef();
                Rect plateRect = null;
                if (bestHit != null) {
                    PlateBox bounds = bestHit.bounds;
                    plateRect = new Rect((int) bounds.x0, (int) bounds.y0, (int) bounds.x1, (int) bounds.y1);
                }
                EmptyList empty = EmptyList.INSTANCE;
                // Holds at most one box, from the best hit, and an immutable empty list otherwise.
                List list = plateRect != null ? CollectionsKt.listOf(plateRect) : empty;
                boxes.element = list;
                ObjectRef plateText = new ObjectRef();
                String text;
                // Consensus text shorter than two characters counts as no text and triggers the
                // recognition fallback.
                if (consensus == null || (text = consensus.text) == null || text.length() < 2) {
                    text = null;
                }
                plateText.element = text;
                String plateName = "";
                Bitmap plateCrop = null;
                if (text == null) {
                    Object read;
                    try {
                        kotlin.Pair pair = activity.recognizePlateText(scanBitmap);
                        read = new ValuePair(pair.getFirst(), pair.getSecond());
                    } catch (Throwable t) {
                        read = L6.a(t);
                    }
                    ValuePair fallback = new ValuePair(null, empty);
                    // A failed recognition becomes null text with no boxes instead of aborting the
                    // scan.
                    ValuePair reading = (ValuePair) (read instanceof Failure ? fallback : read);
                    String readText = (String) reading.first;
                    List readBoxes = (List) reading.second;
                    plateText.element = readText;
                    // Recognition boxes are used only when the best hit supplied none.
                    if (((List) boxes.element).isEmpty()) {
                        boxes.element = readBoxes;
                    }
                    if (readText != null) {
                        consensus = new PlateResult(readText, 0.0F, 1, "");
                    } else {
                        consensus = null;
                    }
                }
                // One timestamp names both files, so the plate and scan images of a single scan
                // pair up.
                String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                if (bestHit != null) {
                    PlateBox bounds = bestHit.bounds;
                    // Uses a wider 25% margin around the plate. A non-null bestHit means
                    // scanBitmap is the very crop its bounds refer to.
                    plateCrop = MainActivity.cropWithMargin(scanBitmap, new RectF(bounds.x0, bounds.y0, bounds.x1, bounds.y1), 0.25F);
                }
                if (plateCrop != null) {
                    String plateFile = "plate_" + stamp + ".jpg";
                    activity.saveImage(plateCrop, plateFile, 600);
                    if (plateFile != null) {
                        plateName = plateFile;
                    }
                }
                String scanFile = "scan_" + stamp + ".jpg";
                activity.saveImage(scanBitmap, scanFile, 0);
                // Records the plate file name (empty when no plate crop was saved), the scan file
                // name and an unconfirmed flag, which is true when there is no consensus at all.
                activity.plateResult = new ValueTriple(plateName, scanFile, consensus != null ? consensus.isUnconfirmed() : true).toTriple();
                mainHandler.post(new PlateNoteTask(scanId, activity, detection, scanBitmap, plateText, boxes, label));
            } finally {
                // Runs on every exit from the inner block, including the early returns and thrown
                // exceptions, so a paused capture is resumed through the main handler.
                if (service != null && paused) {
                    mainHandler.post(new DashServiceTask(service, 8));
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so an InterruptedException from the sleeps leaves run
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
