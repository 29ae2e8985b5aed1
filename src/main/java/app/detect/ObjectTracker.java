/*
 * Keeps a list of tracks across calls and, on each synchronized update, matches every detection to
 * at most one track that has not yet been matched this frame. Only tracks whose dominant label
 * equals the detection's kind, or shares a compatible group with it, can match, and the
 * best-overlapping one must have an overlap above 0.3. A matched track blends its box toward the
 * detection and decays then adds label scores; a detection with no match starts a new track with
 * the next id. Afterwards, tracks left unmatched gain a miss, tracks the DispatchFunction
 * predicate selects are removed, and the rest are returned as Detection2 values.
 */
package app.detect;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.CollectionsUtil;
import collections.ListCopies;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

// The tracker matches detections frame to frame by box overlap, so each object
// keeps one box (smoothed), one class (by decayed score), and one id.
public final class ObjectTracker {
    // Groups of labels that may match each other even when they differ.
    public static final List compatibleGroups = CollectionsKt.listOf(new Set[]{SetsKt.setOf(new String[]{"CAR", "TRUCK", "BUS"}),
            SetsKt.setOf(new String[]{"PERSON ON BIKE", "BICYCLE", "PEDESTRIAN", "MOTORCYCLIST", "MOTORCYCLE"})});
    /**
     * Live tracks, kept between calls to update; only update adds to it or removes from it.
     */
    public final ArrayList tracks = new ArrayList();
    /**
     * Id for the next new track; it only ever grows, so ids are not reused within one tracker.
     */
    public int nextId = 1;

    // These classes follow a new match closely (0.92 rather than 0.55), and while
    // still seen they are reported at their last matched box as-is.
    public final Set vulnerableLabels = SetsKt.setOf(new String[]{"PEDESTRIAN", "PERSON ON BIKE", "MOTORCYCLIST", "PERSON",
            "BICYCLE", "MOTORCYCLE"});

    /**
     * The kind, note, label and text of each detection must be non-null, or the Intrinsics checks
     * throw partway through, after earlier detections have already changed the tracks.
     */
    public final synchronized ArrayList update(ArrayList detections) {
        // Copy of the tracks taken before any detection is handled, so tracks created during this
        // frame are never candidates for a later detection in the same frame.
        ArrayList unmatched = ListCopies.toMutableList(this.tracks);
        // Tracks matched or created this frame; any track not in here gets a miss below.
        HashSet seen = new HashSet();
        // Order matters: an earlier detection takes its best track out of the unmatched list
        // before later detections are tried.
        for (Detection2 detection : (List<Detection2>) ListCopies.sortedWith(detections, new SortKeyComparator(5))) {
            ArrayList candidates = new ArrayList();
            int size = unmatched.size();
            int i = 0;
            candidateLoop:
            while (i < size) {
                Object next = unmatched.get(i);
                i++;
                String dominantLabel = ((Track) next).dominantLabel();
                String kind = detection.kind;
                Intrinsics.checkNotNullParameter(kind, "b");
                // For example, a track whose dominant label is CAR can take a TRUCK detection
                // because both are in the first group, but never a PEDESTRIAN detection.
                if (!dominantLabel.equals(kind)) {
                    List groups = ObjectTracker.compatibleGroups;
                    // With no groups defined, only exact label matches would become candidates.
                    if (groups != null && groups.isEmpty()) {
                        continue;
                    }
                    Iterator groupIt = groups.iterator();
                    Set set;
                    // Scans groups until one holds both labels; if none does, the track is skipped
                    // and the next track is tried.
                    do {
                        if (!groupIt.hasNext()) {
                            continue candidateLoop;
                        }
                        set = (Set) groupIt.next();
                    } while (!set.contains(dominantLabel) || !set.contains(kind));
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
                    float bestOverlap = BoxOverlap.iou(((Track) best).box, detection.box);
                    do {
                        Object candidate = candidateIt.next();
                        float overlap = BoxOverlap.iou(((Track) candidate).box, detection.box);
                        if (Float.compare(bestOverlap, overlap) < 0) {
                            best = candidate;
                            bestOverlap = overlap;
                        }
                    } while (candidateIt.hasNext());
                }
            }
            Track closest = (Track) best;
            // The overlap must be strictly above 0.3, so exactly 0.3 still starts a new track.
            if (closest != null && BoxOverlap.iou(closest.box, detection.box) > 0.3f) {
                track = closest;
            }
            if (track == null) {
                ArrayList allTracks = this.tracks;
                // Post-increment: the first track created gets id 1.
                int id = this.nextId++;
                RectF box = detection.box;
                Track newTrack = new Track(new RectF(box), id);
                // A new track starts with one label score equal to the detection score, and its
                // hits count is already 1 from the Track constructor.
                newTrack.scores.put(detection.kind, Float.valueOf(detection.score));
                newTrack.confidence = detection.score;
                String note = detection.note;
                Intrinsics.checkNotNullParameter(note, "<set-?>");
                newTrack.label = note;
                String sourceLabel = detection.label;
                Intrinsics.checkNotNullParameter(sourceLabel, "<set-?>");
                newTrack.sourceLabel = sourceLabel;
                String zone = detection.text;
                Intrinsics.checkNotNullParameter(zone, "<set-?>");
                newTrack.zone = zone;
                seen.add(newTrack);
                allTracks.add(newTrack);
            } else {
                // Removing it here means no later detection in this frame can match the same
                // track.
                unmatched.remove(track);
                seen.add(track);
                RectF detectedBox = detection.box;
                track.lastMatchedBox = new RectF(detectedBox);
                // An empty label keeps the track's earlier source label, while zone and note are
                // always overwritten.
                if (detection.label.length() > 0) {
                    String sourceLabel = detection.label;
                    Intrinsics.checkNotNullParameter(sourceLabel, "<set-?>");
                    track.sourceLabel = sourceLabel;
                }
                String zone = detection.text;
                Intrinsics.checkNotNullParameter(zone, "<set-?>");
                track.zone = zone;
                track.misses = 0;
                track.hits++;
                track.confidence = detection.score;
                String note = detection.note;
                Intrinsics.checkNotNullParameter(note, "<set-?>");
                track.label = note;
                // The weight is chosen from the detection's kind, not the track's label. With
                // weight 0.55, an old left edge of 100 and a detected one of 200 gives 155; with
                // 0.92 it gives 192.
                float weight = vulnerableLabels.contains(detection.kind) ? 0.92f : 0.55f;
                RectF oldBox = track.box;
                track.box = new RectF(
                        oldBox.left + ((detectedBox.left - oldBox.left) * weight),
                        oldBox.top + ((detectedBox.top - oldBox.top) * weight),
                        oldBox.right + ((detectedBox.right - oldBox.right) * weight),
                        oldBox.bottom + ((detectedBox.bottom - oldBox.bottom) * weight));
                // Every existing score decays by 0.85 before the new score is added. For example,
                // CAR 1.0 plus a TRUCK detection at 0.8 gives CAR 0.85 and TRUCK 0.8; a second
                // TRUCK at 0.8 gives CAR 0.7225 and TRUCK 1.48, so the dominant label flips.
                Set entries = track.scores.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                Iterator entryIt = entries.iterator();
                while (entryIt.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIt.next();
                    entry.setValue(Float.valueOf(((Number) entry.getValue()).floatValue() * 0.85f));
                }
                HashMap map = track.scores;
                String kind = detection.kind;
                Float oldScore = (Float) map.get(kind);
                map.put(kind, Float.valueOf((oldScore != null ? oldScore.floatValue() : 0.0f) + detection.score));
            }
        }
        ArrayList allTracks = this.tracks;
        ArrayList unseen = new ArrayList();
        // Tracks neither matched nor created this frame gain one miss.
        for (Object obj : allTracks) {
            if (!seen.contains(obj)) {
                unseen.add(obj);
            }
        }
        Iterator unseenIt = unseen.iterator();
        while (unseenIt.hasNext()) {
            ((Track) unseenIt.next()).misses++;
        }
        // Removal runs after the miss counts are raised, so tracks are filtered with this frame's
        // counts.
        CollectionsUtil.removeAll(this.tracks, new DispatchFunction(1, this));
        ArrayList remaining = this.tracks;
        ArrayList shown = new ArrayList();
        for (Object obj : remaining) {
            Track track = (Track) obj;
            // A track is reported if it has been matched at least once or its latest score is at
            // least 0.7.
            if (track.hits >= 1 || track.confidence >= 0.7f) {
                shown.add(obj);
            }
        }
        int capacity = CollectionsKt.collectionSizeOrDefault(shown, 10);
        ArrayList results = new ArrayList(capacity);
        Iterator shownIt = shown.iterator();
        while (shownIt.hasNext()) {
            Object next = shownIt.next();
            Track track = (Track) next;
            // A vulnerable-class track seen this frame reports its raw last detected box. After
            // any miss it reports the smoothed box instead.
            boolean useLastMatch = vulnerableLabels.contains(track.dominantLabel()) && track.misses == 0;
            String dominantLabel = track.dominantLabel();
            RectF shownBox = useLastMatch ? track.lastMatchedBox : track.box;
            // The output box is a new RectF. The alternate label is used when it is non-empty;
            // otherwise the source label is used.
            results.add(new Detection2(dominantLabel, new RectF(shownBox), track.confidence, track.label, track.id, track.altLabel.length() == 0 ? track.sourceLabel : track.altLabel, track.zone));
        }
        return results;
    }
}
