/*
 * A value-like holder that pairs a box with its first-seen and last-seen times. Only last can be
 * reassigned, and equals, hashCode and toString all cover the box and both times.
 */
package app.detect;

import android.graphics.RectF;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tracked box with the times of its first and latest sighting.
 */
public final class BoxTrack {
    public final RectF box;
    // Time of the first sighting of this same object.
    public final long since;
    // Time of the most recent sighting.
    public long last;

    public BoxTrack(RectF box, long since, long last) {
        // The box is stored as given, not copied, so later edits to that RectF by a caller show up
        // here.
        this.box = box;
        this.since = since;
        this.last = last;
    }

    /**
     * Equality and hash include last, which is mutable, and box. Changing either alters both, so
     * don't mutate a BoxTrack while it is a set member or map key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxTrack)) {
            return false;
        }
        BoxTrack other = (BoxTrack) obj;
        // Intrinsics.areEqual is null-safe, and RectF equality compares the four edges, so two
        // separate rectangles with the same coordinates count as equal.
        if (!Intrinsics.areEqual(this.box, other.box)) {
            return false;
        }
        if (this.since != other.since) {
            return false;
        }
        return this.last == other.last;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.box.hashCode();
        // The box hash is multiplied by 31 and mixed with since through HashUtil.mixLong, and then
        // last's own hash is added on top.
        return Long.hashCode(this.last) + HashUtil.mixLong(this.since, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        // The text is labelled "Track(...)" rather than with the class name, so searches in logs
        // should use that prefix.
        StringBuilder sb = new StringBuilder("Track(box=");
        sb.append(this.box);
        sb.append(", since=");
        sb.append(this.since);
        sb.append(", last=");
        sb.append(this.last);
        sb.append(")");
        return sb.toString();
    }
}
