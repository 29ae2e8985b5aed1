/*
 * TrackedObject is an immutable detected object: a required box, an optional label and track id,
 * and a score. equals and hashCode both handle the nullable fields, and of gives the same
 * construction as a static call.
 */
package app.detect;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

/**
 * One object with its box, label and score.
 *
 * @param trackId may be null.
 */
public final class TrackedObject {
    public final RectF box;

    public final String label;

    public final float score;

    public final Integer trackId;

    public TrackedObject(RectF box, String label, float score, Integer trackId) {
        // Only box is required; label and trackId are stored as given, null included.
        Intrinsics.checkNotNullParameter(box, "box");
        this.box = box;
        this.label = label;
        this.score = score;
        this.trackId = trackId;
    }

    /** The constructor as a method, for the Kotlin factory that takes the arguments by name. */
    public static TrackedObject of(RectF box, String label, float score, Integer trackId) {
        return new TrackedObject(box, label, score, trackId);
    }


    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrackedObject)) {
            return false;
        }
        TrackedObject trackedObject = (TrackedObject) object;
        if (!Intrinsics.areEqual(this.box, trackedObject.box)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, trackedObject.label)) {
            return false;
        }
        if (Float.compare(this.score, trackedObject.score) != 0) {
            return false;
        }
        // trackId is compared with areEqual, so two untracked objects (both null) match, while
        // null against 0 does not.
        return Intrinsics.areEqual(this.trackId, trackedObject.trackId);
    }

    public final int hashCode() {
        int hash = this.box.hashCode() * 31;
        // A null label or trackId adds 0 to the hash instead of throwing, so untracked objects can
        // be used as map keys.
        int hash2 = HashUtil.addFloat(this.score, (hash + (this.label == null ? 0 : this.label.hashCode())) * 31, 31);
        return hash2 + (this.trackId != null ? this.trackId.hashCode() : 0);
    }

    public final String toString() {
        return "Obj(box=" + this.box + ", label=" + this.label + ", score=" + this.score + ", trackId=" + this.trackId + ")";
    }
}
