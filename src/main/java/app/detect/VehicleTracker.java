package app.detect;

import android.graphics.RectF;

import collect.CollectionsUtil;
import collect.SlidingWindow;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import tuple.OcrResult;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VehicleTracker {
    /**
     * filterAndTrack casts this to ArrayList and selectLeadVehicle casts it to SlidingWindow. The
     * object stored here must fit the method that is called.
     */
    public AbstractList tracks;
    /** Fraction of the frame height; boxes whose center or top lies below it are dropped. */
    public float cutoffRatio;

    /**
     * Drops boxes touching the bottom strip of the frame or lying below the cutoff, and large near
     * boxes that have matched the same track for 3 s or more; all other boxes are kept.
     */
    public final ArrayList filterAndTrack(List detections, int frameWidth, int frameHeight, long timeMs) {
        ArrayList trackList = (ArrayList) this.tracks;
        // Tracks that StaleTrackFilter removes at timeMs are dropped before matching, so they can
        // never match a box in this frame.
        CollectionsUtil.removeAll(trackList, new StaleTrackFilter(timeMs));
        ArrayList kept = new ArrayList();
        Iterator it = detections.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            RectF box = ((Detection2) next).box;
            Intrinsics.checkNotNullParameter(box, "b");
            float height = frameHeight;
            // At height 1080, any box whose bottom is at or past 1063.8 is dropped.
            if (!(box.bottom >= 0.985f * height)) {
                float cutoff = this.cutoffRatio * height;
                if (!(box.centerY() > cutoff) && !(box.top > cutoff)) {
                    // Only large, near boxes are tracked. At 1920 x 1080 that means area above
                    // 373248 px² and bottom past 972. Smaller boxes skip tracking and are always
                    // kept.
                    if (box.height() * box.width() > frameWidth * frameHeight * 0.18f && box.bottom > height * 0.9f) {
                        // Find a track overlapping this box with IoU above 0.85.
                        Iterator trackIt = trackList.iterator();
                        Object match = null;
                        while (trackIt.hasNext()) {
                            Object candidate = trackIt.next();
                            RectF trackBox = ((BoxTrack) candidate).box;
                            float overlapWidth = Math.min(trackBox.right, box.right) - Math.max(trackBox.left, box.left);
                            float overlapHeight = Math.min(trackBox.bottom, box.bottom) - Math.max(trackBox.top, box.top);
                            float iou = 0.0f;
                            if (!(overlapWidth <= 0.0f) && !(overlapHeight <= 0.0f)) {
                                float intersection = overlapWidth * overlapHeight;
                                // Intersection over union. Two 10 x 10 boxes shifted 1 px sideways
                                // overlap 90 of 110, about 0.82, which is not a match.
                                iou = intersection / (((box.width() * box.height()) + (trackBox.width() * trackBox.height())) - intersection);
                            }
                            if (iou > 0.85f) {
                                match = candidate;
                                break;
                            }
                        }
                        BoxTrack track = (BoxTrack) match;
                        if (track != null) {
                            // Updating last keeps a matched track alive. since and box stay from
                            // the first sighting, so the 3 s is counted from then.
                            track.last = timeMs;
                            // Skip a large box that has matched one track for 3 s or more.
                            if (timeMs - track.since >= 3000) {
                                continue;
                            }
                        } else {
                            // The box is copied so later changes to the detection's RectF don't
                            // move the track.
                            trackList.add(new BoxTrack(new RectF(box), timeMs, timeMs));
                        }
                    }
                    kept.add(next);
                }
            }
        }
        return kept;
    }

    /**
     * Picks the widest car, truck or bus in the middle third of the frame whose bottom edge is past
     * 35 % of the frame height, and keeps its width, as a fraction of the frame width, for the last 1.2 s.
     */
    public final Unit selectLeadVehicle(ArrayList detections, int frameWidth, int frameHeight, long timeMs) {
        SlidingWindow slidingWindow = (SlidingWindow) this.tracks;
        ArrayList ahead = new ArrayList();
        Iterator it = detections.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Detection2 detection = (Detection2) next;
            // Kinds must match these uppercase names exactly.
            Set leadKinds = SetsKt.setOf(new String[]{"CAR", "TRUCK", "BUS"});
            String kind = detection.kind;
            RectF box = detection.box;
            if (leadKinds.contains(kind)) {
                float centerX = box.centerX();
                // At 1920 x 1080 this means center x from 640 to 1280 inclusive and bottom above
                // 378.
                if (frameWidth / 3.0f <= centerX && centerX <= (frameWidth * 2) / 3.0f && box.bottom > frameHeight * 0.35f) {
                    ahead.add(next);
                }
            }
        }
        final Iterator aheadIt = ahead.iterator();
        Object widest = aheadIt.hasNext() ? aheadIt.next() : null;
        if (aheadIt.hasNext()) {
            float widestWidth = ((Detection2) widest).box.width();
            do {
                Object candidate = aheadIt.next();
                float width = ((Detection2) candidate).box.width();
                // Only a strictly wider box replaces the current best, so ties keep the earliest.
                if (Float.compare(widestWidth, width) < 0) {
                    widest = candidate;
                    widestWidth = width;
                }
            } while (aheadIt.hasNext());
        }
        Detection2 lead = (Detection2) widest;
        Unit emptyResult = Unit.INSTANCE;
        if (lead == null) {
            // When there is no lead vehicle the window is emptied, so old widths never carry
            // across a gap.
            slidingWindow.clear();
            return emptyResult;
        }
        RectF leadBox = lead.box;
        float widthShare = leadBox.width() / frameWidth;
        slidingWindow.addLast(new OcrResult(timeMs, widthShare));
        // Entries are evicted from the front only, so timeMs must not decrease between calls. At timeMs =
        // 5000, an entry from 3800 stays (difference 1200) and one from 3799 goes.
        while (!slidingWindow.isEmpty() && timeMs - ((Number) ((OcrResult) slidingWindow.first()).first).longValue() > 1200) {
            slidingWindow.removeFirst();
        }
        // The result lives in the window. The return value is always Unit.
        return emptyResult;
    }
}
