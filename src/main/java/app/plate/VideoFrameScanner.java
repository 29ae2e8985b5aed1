/*
 * Reads a plate from a selected area of a recorded clip. It grabs frames at five offsets around
 * startTimeMs, crops each frame to the area and keeps the sharpest crop as the photo. It reads the
 * plate by voting over per-crop detections and falls back to plain text reading when voting gives
 * nothing usable. It then saves the photo twice, stores a note on the clip and posts the result
 * through mainHandler. A run with no crops posts code 1, and any throw posts code 2.
 */
package app.plate;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;
import com.norlanor.calverel.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.detect.ClipMeta;
import app.detect.PlateCorrector;
import app.detect.PlateResult;
import app.detect.PlateVoting;
import app.calverel.glue.FeedSetup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFrameScanner implements Runnable {
    public final MainActivity activity;
    public final ClipMeta entry;
    public final long startTimeMs;
    /**
     * The area's edges are fractions of the frame width and height, because the crop code
     * multiplies them by the frame size.
     */
    public final RectF area;

    public VideoFrameScanner(MainActivity mainActivity, ClipMeta clipMeta, long startTimeMs, RectF rectF) {
        this.activity = mainActivity;
        this.entry = clipMeta;
        this.startTimeMs = startTimeMs;
        this.area = rectF;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Handler mainHandler = mainActivity.mainHandler;
        String uri = this.entry.uri;
        RectF area = this.area;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mainActivity, Uri.parse(uri));
            // Offsets in milliseconds around the selected moment
            Long[] offsets = new Long[] {0L, -66L, 66L, -133L, 133L};
            Iterable offsetList = CollectionsKt.listOf(offsets);
            ArrayList crops = new ArrayList<>();
            Iterator iterator = offsetList.iterator();
            long startMs = this.startTimeMs;
            while (iterator.hasNext()) {
                long timeMs = startMs + ((Number) iterator.next()).longValue();
                // Clamping to 0 means getFrameAtTime, which takes microseconds, is never given a
                // negative time.
                if (timeMs < 0L) {
                    timeMs = 0L;
                }
                long timeUs = timeMs * 1000;
                Object frameAtTime;
                try {
                    frameAtTime = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
                } catch (Throwable e) {
                    // L6.a turns a throw into a value, and an I4.i_2 result counts as no frame, so
                    // one failed grab skips only that offset.
                    frameAtTime = L6.a(e);
                }
                if (frameAtTime instanceof I4.i_2) {
                    frameAtTime = null;
                }
                Bitmap frame = (Bitmap) frameAtTime;
                Bitmap crop;
                if (frame != null) {
                    // Crop the relative selection, keeping at least 2 pixels each way
                    int left = Z7.c((int) (area.left * frame.getWidth()), 0, frame.getWidth() - 2);
                    int top = Z7.c((int) (area.top * frame.getHeight()), 0, frame.getHeight() - 2);
                    crop = Bitmap.createBitmap(frame, left, top,
                            Z7.c((int) (area.right * frame.getWidth()), left + 2, frame.getWidth()) - left,
                            Z7.c((int) (area.bottom * frame.getHeight()), top + 2, frame.getHeight()) - top);
                } else {
                    crop = null;
                }
                if (crop != null) {
                    crops.add(crop);
                }
            }
            // With no crop at all, nothing is saved or stored, and code 1 reports the failure.
            if (crops.isEmpty()) {
                mainHandler.post(new ActivityActionRunnable(1, mainActivity));
            } else {
                // The sharpest crop is the one saved as photo
                Iterator cropIterator = crops.iterator();
                Object sharpest;
                if (!cropIterator.hasNext()) {
                    sharpest = null;
                } else {
                    sharpest = cropIterator.next();
                    if (cropIterator.hasNext()) {
                        double bestSharpness = MainActivity.sharpnessOf((Bitmap) sharpest);
                        do {
                            Object candidate = cropIterator.next();
                            double candidateSharpness = MainActivity.sharpnessOf((Bitmap) candidate);
                            // The strict comparison keeps the earlier crop on a tie, so with equal
                            // sharpness the first crop in offset order wins.
                            if (Double.compare(bestSharpness, candidateSharpness) < 0) {
                                bestSharpness = candidateSharpness;
                                sharpest = candidate;
                            }
                        } while (cropIterator.hasNext());
                    }
                }
                Intrinsics.checkNotNull(sharpest);
                Bitmap best = (Bitmap) sharpest;
                PlateVoting voting = new PlateVoting(2);
                int size = crops.size();
                // Every crop is run through detectPlate, not only the sharpest one, and failed or
                // empty detections add no vote.
                for (int index = 0; index < size; index++) {
                    Bitmap crop = (Bitmap) crops.get(index);
                    Object detection;
                    try {
                        detection = mainActivity.detectPlate(crop, true);
                    } catch (Throwable e) {
                        detection = L6.a(e);
                    }
                    if (detection instanceof I4.i_2) {
                        detection = null;
                    }
                    PlateHit plateDetection = (PlateHit) detection;
                    if (plateDetection != null) {
                        voting.add(plateDetection.read);
                    }
                }
                PlateResult result = voting.best();
                // A best result shorter than 2 characters is discarded, which sends the flow to
                // the text-reading fallback.
                if (result != null && result.text.length() < 2) {
                    result = null;
                }
                if (result == null) {
                    // Fall back to plain text reading of every crop
                    List patterns = PlateCorrector.patterns;
                    ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(crops, 10));
                    int count = crops.size();
                    for (int index = 0; index < count; index++) {
                        Bitmap crop = (Bitmap) crops.get(index);
                        Object text;
                        try {
                            text = mainActivity.readAllText(crop);
                        } catch (Throwable e) {
                            text = L6.a(e);
                        }
                        if (text instanceof I4.i_2) {
                            text = null;
                        }
                        // A failed read adds null, so texts keeps one entry per crop for pickBest.
                        texts.add((String) text);
                    }
                    result = PlateCorrector.pickBest(texts);
                }
                String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                String plateName = "plate_" + stamp + ".jpg";
                mainActivity.savePhoto(best, plateName, 600);
                String scanName = "scan_" + stamp + ".jpg";
                mainActivity.savePhoto(best, scanName, 0);
                String plateText;
                if (result == null || (plateText = result.text) == null) {
                    plateText = "unreadable";
                }
                // Example: startTimeMs 12500 gives 12 by integer division, so the note reads
                // "Plate AB123 (selected at 12s in clip)" plus the two photo tags, with " (check
                // photo)" added when there is no result or it needs checking.
                long seconds = startMs / 1000;
                String checkNote;
                if (result != null && !result.needsCheck()) {
                    checkNote = "";
                } else {
                    checkNote = " (check photo)";
                }
                String note = "Plate " + plateText + " (selected at " + seconds + "s in clip)" + checkNote + " [photo "
                        + plateName + "] [photo " + scanName + "]";
                app.trips.TripDataStore store = mainActivity.store;
                // store is a late-initialised property, and reading it before it is set throws
                // here instead of going on with null.
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                store.updateClip(uri, new FeedSetup(note, 1));
                mainHandler.post(new ViewCallbackRunnable(mainActivity, result, plateName, scanName, 0));
            }
        } catch (Throwable e) {
            // Any throw in the scan, from saving photos or the store included, posts code 2. If
            // that post throws as well, the retriever is released first and the post's exception
            // is rethrown.
            try {
                mainHandler.post(new ActivityActionRunnable(2, mainActivity));
            } catch (Throwable e1) {
                try {
                    retriever.release();
                } catch (Throwable e2) {
                    L6.a(e2);
                }
                throw e1;
            }
        }
        try {
            // Release errors are swallowed so they cannot hide the outcome that was already
            // posted.
            retriever.release();
        } catch (Throwable e) {
            L6.a(e);
        }
    }
}
