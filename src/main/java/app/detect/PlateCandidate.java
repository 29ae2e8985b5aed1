/*
 * Immutable pairing of an int array window, which getRect reads as left, top, right and bottom,
 * with a float score. Equality and hashing cover both fields, and toString prints them as
 * C(r=[...], s=...).
 */
package app.detect;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PlateCandidate {
    public final int[] indices;
    public final float score;

    public PlateCandidate(int[] indices, float score) {
        this.indices = indices;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlateCandidate)) {
            return false;
        }
        PlateCandidate other = (PlateCandidate) obj;
        if (!Intrinsics.areEqual(this.indices, other.indices)) {
            return false;
        }
        // Float.compare treats two NaN scores as equal and 0.0 and -0.0 as different, unlike ==.
        if (Float.compare(this.score, other.score) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.score) + (Arrays.hashCode(this.indices) * 31);
    }

    @Override
    public final String toString() {
        return "C(r=" + Arrays.toString(this.indices) + ", s=" + this.score + ")";
    }

    /** The window as [left, top, right, bottom], as MainActivity reads it. */
    public final int[] getRect() {
        // Hands out the stored array itself, so writing to it changes this candidate.
        return this.indices;
    }
}
