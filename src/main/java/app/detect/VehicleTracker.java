package app.detect;

import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.S6;

import collect.CollectionsUtil;
import collect.EmptyResult;
import collect.SlidingWindow;
import lang.NullChecks;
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
    public final ArrayList filterAndTrack(List list, int i, int i2, long j) {
        ArrayList trackList = (ArrayList) this.tracks;
        // Tracks that StaleTrackFilter removes for time j are dropped before matching, so they can
        // never match a box in this frame.
        CollectionsUtil.removeAll(trackList, new StaleTrackFilter(j));
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            RectF rectF = ((Detection2) next).box;
            NullChecks.checkParam("b", rectF);
            float height = i2;
            // i is the frame width, i2 the height and j the time in ms. At height 1080, any box
            // whose bottom is at or past 1063.8 is dropped.
            if (!(rectF.bottom >= 0.985f * height)) {
                float cutoff = this.cutoffRatio * height;
                if (!(rectF.centerY() > cutoff) && !(rectF.top > cutoff)) {
                    // Only large, near boxes are tracked. At 1920 x 1080 that means area above
                    // 373248 px² and bottom past 972. Smaller boxes skip tracking and are always
                    // kept.
                    if (rectF.height() * rectF.width() > i * i2 * 0.18f && rectF.bottom > height * 0.9f) {
                        // Find a track overlapping this box with IoU above 0.85.
                        Iterator it2 = trackList.iterator();
                        Object obj = null;
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            RectF rectF2 = ((Track2) next2).box;
                            float fMin = Math.min(rectF2.right, rectF.right) - Math.max(rectF2.left, rectF.left);
                            float fMin2 = Math.min(rectF2.bottom, rectF.bottom) - Math.max(rectF2.top, rectF.top);
                            float fA = 0.0f;
                            if (!(fMin <= 0.0f) && !(fMin2 <= 0.0f)) {
                                float fWidth = fMin * fMin2;
                                // Intersection over union. Two 10 x 10 boxes shifted 1 px sideways
                                // overlap 90 of 110, about 0.82, which is not a match.
                                fA = fWidth / (((rectF.width() * rectF.height()) + (rectF2.width() * rectF2.height())) - fWidth);
                            }
                            if (fA > 0.85f) {
                                obj = next2;
                                break;
                            }
                        }
                        Track2 track = (Track2) obj;
                        if (track != null) {
                            // Updating last keeps a matched track alive. since and box stay from
                            // the first sighting, so the 3 s is counted from then.
                            track.last = j;
                            // Skip a large box that has matched one track for 3 s or more.
                            if (j - track.since >= 3000) {
                                continue;
                            }
                        } else {
                            // The box is copied so later changes to the detection's RectF don't
                            // move the track.
                            trackList.add(new Track2(new RectF(rectF), j, j));
                        }
                    }
                    arrayList.add(next);
                }
            }
        }
        return arrayList;
    }

    /**
     * Picks the widest car, truck or bus in the middle third of the frame whose bottom edge is past
     * 35 % of the frame height, and keeps its width, as a fraction of the frame width, for the last 1.2 s.
     */
    public final EmptyResult selectLeadVehicle(ArrayList arrayList, int i, int i2, long j) {
        SlidingWindow slidingWindow = (SlidingWindow) this.tracks;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Detection2 detection = (Detection2) next;
            // Kinds must match these uppercase names exactly.
            Set setA = S6.a(new String[]{"CAR", "TRUCK", "BUS"});
            String str = detection.kind;
            RectF rectF = detection.box;
            if (setA.contains(str)) {
                float fCenterX = rectF.centerX();
                // At 1920 x 1080 this means center x from 640 to 1280 inclusive and bottom above
                // 378.
                if (i / 3.0f <= fCenterX && fCenterX <= (i * 2) / 3.0f && rectF.bottom > i2 * 0.35f) {
                    arrayList2.add(next);
                }
            }
        }
        final Iterator it2 = arrayList2.iterator();
        Object next2 = it2.hasNext() ? it2.next() : null;
        if (it2.hasNext()) {
            float fWidth = ((Detection2) next2).box.width();
            do {
                Object next3 = it2.next();
                float fWidth2 = ((Detection2) next3).box.width();
                // Only a strictly wider box replaces the current best, so ties keep the earliest.
                if (Float.compare(fWidth, fWidth2) < 0) {
                    next2 = next3;
                    fWidth = fWidth2;
                }
            } while (it2.hasNext());
        }
        Detection2 detection2 = (Detection2) next2;
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        if (detection2 == null) {
            // When there is no lead vehicle the window is emptied, so old widths never carry
            // across a gap.
            slidingWindow.clear();
            return emptyResult;
        }
        RectF rectF2 = detection2.box;
        Math.tan(Math.toRadians(68.0d / 2));
        NullChecks.areEqual(detection2.kind, "CAR");
        rectF2.width();
        float fWidth3 = rectF2.width() / i;
        Long l1 = j;
        Float f1 = fWidth3;
        slidingWindow.addLast(new OcrResult(l1, f1));
        // Entries are evicted from the front only, so j must not decrease between calls. At j =
        // 5000, an entry from 3800 stays (difference 1200) and one from 3799 goes.
        while (!slidingWindow.isEmpty() && j - ((Number) ((OcrResult) slidingWindow.first()).first).longValue() > 1200) {
            slidingWindow.removeFirst();
        }
        // The result lives in the window. The return value is always EmptyResult.
        return emptyResult;
    }
}
