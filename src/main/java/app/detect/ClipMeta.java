/*
 * Holds one saved clip's metadata as an immutable value. The constructor rejects a null name,
 * trip, reason or notes, then copies start, end, size, locked, reason and notes into alias fields
 * for other screens. copy and copyWith both hand off to copy$default, which keeps uri, start, end
 * and trip and takes or keeps the rest by mask. equals, hashCode and toString use only the nine
 * primary fields, which the aliases mirror because this constructor is the only one.
 */
package app.detect;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import hash.HashUtil;
import text.CameraStateUtil;

/**
 * Metadata for a saved clip.
 */
public final class ClipMeta {

    @org.jetbrains.annotations.Nullable
    public final String uri;

    @NotNull
    public final String name;

    public final long start;
    public final long end;

    public final boolean locked;

    public final long size;

    @NotNull
    public final String trip;

    @NotNull
    public final String reason;

    @NotNull
    public final String notes;

    public ClipMeta(@org.jetbrains.annotations.Nullable String uri, @NotNull String name, long start, long end, boolean locked, long size, @NotNull String trip, @NotNull String reason, @NotNull String notes) {
        // uri is the only reference field that may be null. Each check runs before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(trip, "trip");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.uri = uri;
        this.name = name;
        this.start = start;
        this.end = end;
        this.locked = locked;
        this.size = size;
        this.trip = trip;
        this.reason = reason;
        this.notes = notes;
        // Every alias is set from the same parameter as its primary field, so the two can never
        // differ. A new field needs both assignments.
        this.startMs = start;
        this.endMs = end;
        this.bytes = size;
        // bytes and sizeBytes both hold size.
        this.sizeBytes = size;
        this.saved = locked;
        this.saveLabel = reason;
        this.summary = notes;
        this.caption = notes;
    }

    // The names the clip screens and MainActivity use: start/end times, size, locked ("saved"),
    // the lock reason (saveLabel) and the notes (summary, caption).
    public final long startMs;
    public final long endMs;
    public final long bytes;
    public final long sizeBytes;
    public final boolean saved;
    @NotNull
    public final String saveLabel;
    @NotNull
    public final String summary;
    @NotNull
    public final String caption;

    /**
     * copy and copyWith behave identically; both pass their arguments and mask through unchanged.
     */
    public static ClipMeta copy(ClipMeta clipMeta, String name, boolean locked, long size, String reason, String notes, int mask) {
        return copy$default(clipMeta, name, locked, size, reason, notes, mask);
    }

    public static ClipMeta copyWith(ClipMeta clipMeta, String name, boolean locked, long size, String reason, String notes, int mask) {
        return copy$default(clipMeta, name, locked, size, reason, notes, mask);
    }

    /** Copies [clipMeta]; each bit set in [mask] keeps the old value instead of the matching argument. */
    public static ClipMeta copy$default(ClipMeta clipMeta, String name, boolean locked, long size, String reason, String notes, int mask) {
        // uri, start, end and trip are always copied. A set bit keeps the old value: 2 name, 16
        // locked, 32 size, 128 reason, 256 notes. For example, mask = 386 (2 + 128 + 256) changes
        // only locked and size.
        String uri = clipMeta.uri;
        String newName;
        // A clear bit takes the argument as given, so a null name with bit 2 clear fails the name
        // check further down.
        if ((mask & 2) != 0) {
            newName = clipMeta.name;
        } else {
            newName = name;
        }
        long start = clipMeta.start;
        long end = clipMeta.end;
        boolean newLocked = (mask & 16) != 0 ? clipMeta.locked : locked;
        long newSize = (mask & 32) != 0 ? clipMeta.size : size;
        String trip = clipMeta.trip;
        String newReason;
        if ((mask & 128) != 0) {
            newReason = clipMeta.reason;
        } else {
            newReason = reason;
        }
        String newNotes;
        if ((mask & 256) != 0) {
            newNotes = clipMeta.notes;
        } else {
            newNotes = notes;
        }
        // The checks run on the merged values. A null argument therefore passes when its bit is
        // set, because the old non-null value replaces it.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(trip, "trip");
        Intrinsics.checkNotNullParameter(newReason, "reason");
        Intrinsics.checkNotNullParameter(newNotes, "notes");
        // Going through the constructor re-derives all alias fields from the new values.
        return new ClipMeta(uri, newName, start, end, newLocked, newSize, trip, newReason, newNotes);
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipMeta)) {
            return false;
        }
        ClipMeta clipMeta = (ClipMeta) obj;
        // uri is compared with areEqual because it may be null. The alias fields are not compared,
        // since they only mirror these nine.
        return Intrinsics.areEqual(this.uri, clipMeta.uri) && Intrinsics.areEqual(this.name, clipMeta.name) && this.start == clipMeta.start && this.end == clipMeta.end && this.locked == clipMeta.locked && this.size == clipMeta.size && Intrinsics.areEqual(this.trip, clipMeta.trip) && Intrinsics.areEqual(this.reason, clipMeta.reason) && Intrinsics.areEqual(this.notes, clipMeta.notes);
    }

    public int hashCode() {
        // A null uri contributes 0. Mixing then follows field order: name, start, end, locked,
        // size, trip and reason, with notes added last.
        int hash = HashUtil.mixString((this.uri == null ? 0 : this.uri.hashCode()) * 31, 31, this.name);
        int hash2 = HashUtil.mixLong(this.start, hash, 31);
        int hash3 = HashUtil.mixBoolean(HashUtil.mixLong(this.end, hash2, 31), 31, this.locked);
        int hash4 = HashUtil.mixString(HashUtil.mixString(HashUtil.mixLong(this.size, hash3, 31), 31, this.trip), 31, this.reason);
        return this.notes.hashCode() + hash4;
    }

    @NotNull
    public String toString() {
        // The output lists the nine primary fields and none of the aliases.
        StringBuilder sb = CameraStateUtil.startBuilder("ClipMeta(uri=", this.uri, ", name=", this.name, ", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", trip=");
        sb.append(this.trip);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }

    // The names the accident-report job (TaskRunnable kind 10) uses: the clip's trip id and its name.
    public final String getProfileId() {
        return this.trip;
    }

    public final String getRecordingId() {
        return this.name;
    }
}
