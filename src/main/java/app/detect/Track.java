/*
 * Mutable per-object state that the tracker updates each frame, with a per-label score map from
 * which the reported label is picked.
 */
package app.detect;

import android.graphics.RectF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// One live object being followed across frames.
public final class Track {
    public final int id;                 // stable across frames
    public RectF box;                    // smoothed position
    public int misses;                   // frames since last seen
    public int hits;                     // total frames matched
    public final HashMap scores;         // running score per label
    public float confidence;             // latest matched score
    public String label;
    public String altLabel;
    public boolean flagged;
    public RectF lastMatchedBox;
    public String sourceLabel;
    public String zone;

    /**
     * The given box is stored as is, but lastMatchedBox gets its own copy. Hits starts at 1 and
     * all text fields start empty.
     */
    public Track(RectF box, int id) {
        HashMap scores = new HashMap();
        RectF lastMatchedBox = new RectF(box);
        this.id = id;
        this.box = box;
        this.misses = 0;
        this.hits = 1;
        this.scores = scores;
        this.confidence = 0.0f;
        this.label = "";
        this.altLabel = "";
        this.flagged = false;
        this.lastMatchedBox = lastMatchedBox;
        this.sourceLabel = "";
        this.zone = "";
    }

    // the best label so far: the highest scoring one
    public final String dominantLabel() {
        // Linear scan for the entry with the highest score. On ties the entry met first in HashMap
        // iteration order wins, and that order is not defined.
        Iterator iterator = ((Iterable) this.scores.entrySet()).iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                float bestScore = ((Number) ((Map.Entry) best).getValue()).floatValue();
                do {
                    Object candidate = iterator.next();
                    float candidateScore = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
                    if (Float.compare(bestScore, candidateScore) < 0) {
                        best = candidate;
                        bestScore = candidateScore;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) best;
        if (entry != null) {
            String label = (String) entry.getKey();
            if (label != null) {
                return label;
            }
        }
        // With an empty score map, or a null label key, the result is the empty string, never
        // null.
        return "";
    }
}
