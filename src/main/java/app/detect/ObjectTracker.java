package app.detect;

import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.S6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import checks.NullChecks;
import collections.CollectionChecks;
import collections.CollectionUtils;
import collections.CollectionsUtil;
import collections.ListCopies;

// The tracker matches detections frame to frame by box overlap, so each object
// keeps one box (smoothed), one class (by decayed score), and one id.
public final class ObjectTracker {
    // Groups of labels that may match each other even when they differ.
    public static final List compatibleGroups = CollectionChecks.listOf(new Set[]{S6.a(new String[]{"CAR", "TRUCK", "BUS"}),
            S6.a(new String[]{"PERSON ON BIKE", "BICYCLE", "PEDESTRIAN", "MOTORCYCLIST", "MOTORCYCLE"})});
    public final ArrayList tracks = new ArrayList();
    /**
     * Ids grow by one per new track, starting at 1, and are never reused.
     */
    public int nextId = 1;

    // These classes follow a new match closely (0.92 rather than 0.55), and while
    // still seen they are reported at their last matched box as-is.
    public final Set vulnerableLabels = S6.a(new String[]{"PEDESTRIAN", "PERSON ON BIKE", "MOTORCYCLIST", "PERSON",
            "BICYCLE", "MOTORCYCLE"});

    public final synchronized ArrayList update(ArrayList detections) {
        // Each track sits in this list until it is matched once, so one track takes at most one
        // detection per update.
        ArrayList unmatched = ListCopies.toMutableList(this.tracks);
        HashSet seen = new HashSet();
        // Detections are handled in the order SortKeyComparator(5) gives. Earlier ones claim the
        // tracks first.
        for (Detection2 detection2 : (List<Detection2>) ListCopies.sortedWith(detections, new SortKeyComparator(5))) {
            ArrayList candidates = new ArrayList();
            int size = unmatched.size();
            int i = 0;
            candidateLoop:
            while (i < size) {
                Object next = unmatched.get(i);
                i++;
                String strDominantLabel = ((Track) next).dominantLabel();
                String kind = detection2.kind;
                NullChecks.checkNotNullParameter("b", kind);
                // A track is a candidate when its dominant label equals the kind, or when both
                // appear in one compatible group.
                if (!strDominantLabel.equals(kind)) {
                    List groups = ObjectTracker.compatibleGroups;
                    if (groups != null && groups.isEmpty()) {
                        continue;
                    }
                    Iterator groupIt = groups.iterator();
                    Set set;
                    do {
                        if (!groupIt.hasNext()) {
                            continue candidateLoop;
                        }
                        set = (Set) groupIt.next();
                    } while (!set.contains(strDominantLabel) || !set.contains(kind));
                }
                candidates.add(next);
            }
            Iterator candidateIt = candidates.iterator();
            boolean hasNext = candidateIt.hasNext();
            Track track = null;
            Object best;
            if (!hasNext) {
                best = null;
            } else {
                best = candidateIt.next();
                if (candidateIt.hasNext()) {
                    // Picks the candidate with the largest BoxOverlap.iou value against the detection. Ties
                    // keep the earlier track.
                    float bestOverlap = BoxOverlap.iou(((Track) best).box, detection2.box);
                    do {
                        Object candidate = candidateIt.next();
                        float overlap = BoxOverlap.iou(((Track) candidate).box, detection2.box);
                        if (Float.compare(bestOverlap, overlap) < 0) {
                            best = candidate;
                            bestOverlap = overlap;
                        }
                    } while (candidateIt.hasNext());
                }
            }
            Track closest = (Track) best;
            // The value must exceed 0.3. Anything lower, or no candidate at all, starts a new
            // track.
            if (closest != null && BoxOverlap.iou(closest.box, detection2.box) > 0.3f) {
                track = closest;
            }
            if (track == null) {
                ArrayList allTracks = this.tracks;
                int id = this.nextId++;
                RectF rectF = detection2.box;
                Track track2 = new Track(new RectF(rectF), id);
                track2.scores.put(detection2.kind, Float.valueOf(detection2.score));
                track2.confidence = detection2.score;
                String str = detection2.note;
                NullChecks.checkNotNullParameter("<set-?>", str);
                track2.label = str;
                String str2 = detection2.label;
                NullChecks.checkNotNullParameter("<set-?>", str2);
                track2.sourceLabel = str2;
                String str3 = detection2.text;
                NullChecks.checkNotNullParameter("<set-?>", str3);
                track2.zone = str3;
                // A new track goes into tracks but not into unmatched, so later detections in the
                // same update cannot match it.
                seen.add(track2);
                allTracks.add(track2);
            } else {
                unmatched.remove(track);
                seen.add(track);
                RectF rectF2 = detection2.box;
                track.lastMatchedBox = new RectF(rectF2);
                // An empty source label keeps the one already on the track.
                if (detection2.label.length() > 0) {
                    String str4 = detection2.label;
                    NullChecks.checkNotNullParameter("<set-?>", str4);
                    track.sourceLabel = str4;
                }
                String str5 = detection2.text;
                NullChecks.checkNotNullParameter("<set-?>", str5);
                track.zone = str5;
                track.misses = 0;
                track.hits++;
                track.confidence = detection2.score;
                String str6 = detection2.note;
                NullChecks.checkNotNullParameter("<set-?>", str6);
                track.label = str6;
                // With left at 100 and a detection at 200: 100 + 100 * 0.55 = 155 normally, and
                // 192 for the listed classes.
                float f = vulnerableLabels.contains(detection2.kind) ? 0.92f : 0.55f;
                RectF rectF3 = track.box;
                track.box = new RectF(
                        rectF3.left + ((rectF2.left - rectF3.left) * f),
                        rectF3.top + ((rectF2.top - rectF3.top) * f),
                        rectF3.right + ((rectF2.right - rectF3.right) * f),
                        rectF3.bottom + ((rectF2.bottom - rectF3.bottom) * f));
                // Every old score decays by 0.85 before this detection's score is added. With CAR
                // 1.0 and a TRUCK detection of 0.6, the result is CAR 0.85 and TRUCK 0.6, so TRUCK
                // becomes dominant on the next such match.
                Set entries = track.scores.entrySet();
                NullChecks.checkNotNullValue("<get-entries>(...)", entries);
                Iterator entryIt = entries.iterator();
                while (entryIt.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIt.next();
                    entry.setValue(Float.valueOf(((Number) entry.getValue()).floatValue() * 0.85f));
                }
                HashMap map = track.scores;
                String str7 = detection2.kind;
                Float f2 = (Float) map.get(str7);
                map.put(str7, Float.valueOf((f2 != null ? f2.floatValue() : 0.0f) + detection2.score));
            }
        }
        ArrayList allTracks = this.tracks;
        ArrayList unseen = new ArrayList();
        // Tracks neither matched nor created in this update gain a miss.
        for (Object obj : allTracks) {
            if (!seen.contains((Track) obj)) {
                unseen.add(obj);
            }
        }
        Iterator unseenIt = unseen.iterator();
        while (unseenIt.hasNext()) {
            ((Track) unseenIt.next()).misses++;
        }
        CollectionsUtil.removeAll(this.tracks, new DispatchFunction(1, this));
        ArrayList remaining = this.tracks;
        ArrayList shown = new ArrayList();
        for (Object obj2 : remaining) {
            Track track3 = (Track) obj2;
            if (track3.hits >= 1 || track3.confidence >= 0.7f) {
                shown.add(obj2);
            }
        }
        int capacity = CollectionUtils.collectionSizeOrDefault(shown);
        ArrayList results = new ArrayList(capacity);
        Iterator shownIt = shown.iterator();
        while (shownIt.hasNext()) {
            Object next4 = shownIt.next();
            Track track4 = (Track) next4;
            boolean useLastMatch = vulnerableLabels.contains(track4.dominantLabel()) && track4.misses == 0;
            String strDominantLabel2 = track4.dominantLabel();
            // Copies the box so callers cannot change the track's own rectangles.
            RectF rectF4 = useLastMatch ? track4.lastMatchedBox : track4.box;
            // The reported id is the track id. altLabel is reported when non-empty, otherwise
            // sourceLabel.
            results.add(new Detection2(strDominantLabel2, new RectF(rectF4), track4.confidence, track4.label, track4.id, track4.altLabel.length() == 0 ? track4.sourceLabel : track4.altLabel, track4.zone));
        }
        return results;
    }
}
