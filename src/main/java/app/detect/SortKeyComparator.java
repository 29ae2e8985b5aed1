/*
 * SortKeyComparator sorts lists of several record types, with kind choosing which type to cast to
 * and which field to use.
 */
package app.detect;

import android.app.ApplicationExitInfo;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.W6;

import java.util.Comparator;

/** Comparator chosen by {@code kind}; kinds 0 and 1 sort ascending, the others descending. */
public final class SortKeyComparator implements Comparator {
    public final int kind;
    public SortKeyComparator(int kind) { this.kind = kind; }
    @Override public final int compare(Object a, Object b) {
        // Kinds 0 and 1 pass the keys as (a, b); the other kinds pass them as (b, a). Elements of
        // any other type throw ClassCastException.
        switch (kind) {
            case 0:
                return W6.b(((ApplicationExitInfo) a).getTimestamp(),
                        ((ApplicationExitInfo) b).getTimestamp());
            case 1:
                return W6.b(((StoredClip) a).dateMs, ((StoredClip) b).dateMs);
            case 2:
                return W6.b(((PlateBox) b).score, ((PlateBox) a).score);
            case 3:
                return W6.b(((PlateCandidate) b).score, ((PlateCandidate) a).score);
            case 4:
                return W6.b(((Trip) b).startMs, ((Trip) a).startMs);
            // Any kind above 4 falls here and compares Detection2 scores.
            default:
                return W6.b(((Detection2) b).score, ((Detection2) a).score);
        }
    }
}
