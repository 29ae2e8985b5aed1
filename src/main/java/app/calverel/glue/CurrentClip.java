/*
 * Holds the clip being recorded: its name, start time and trip are fixed when it is created, while
 * its lock flag, note, caption text and list of timed marks keep changing as recording goes on.
 * The finalize handler and the overlay read it, and the periodic task appends stamps to its marks.
 */
package app.calverel.glue;

import hash.HashUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentClip {
    public final String name;
    public final long startTime;
    public final String trip;
    public boolean locked;
    public String note;
    public final StringBuilder caption;
    public final ArrayList marks;

    public CurrentClip(String name, long startTime, String trip) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(trip, "trip");
        this.name = name;
        this.startTime = startTime;
        this.trip = trip;
        this.note = "";
        this.caption = new StringBuilder();
        this.marks = new ArrayList();
    }

    /**
     * Equality and hashCode use only name, startTime and trip. Locking a clip or adding marks,
     * caption text or a note never changes its equality or hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentClip)) {
            return false;
        }
        CurrentClip currentClip = (CurrentClip) obj;
        if (!Intrinsics.areEqual(this.name, currentClip.name) || this.startTime != currentClip.startTime || !Intrinsics.areEqual(this.trip, currentClip.trip)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.trip.hashCode() + HashUtil.mix(this.startTime, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Cur(name=" + this.name + ", start=" + this.startTime + ", trip=" + this.trip + ")";
    }
}
