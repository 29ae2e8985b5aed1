package app.detect;

import org.jetbrains.annotations.NotNull;

import hash.HashUtil;
import lang.NullChecks;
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

    /**
     * Argument order is uri, name, start, end, locked, size, trip, reason, notes. uri may be null.
     * start, end and size are stored without any range or order check.
     */
    public ClipMeta(@org.jetbrains.annotations.Nullable String str, @NotNull String str2, long j, long j2, boolean z, long j3, @NotNull String str3, @NotNull String str4, @NotNull String str5) {
        NullChecks.checkParam("name", str2);
        NullChecks.checkParam("trip", str3);
        NullChecks.checkParam("reason", str4);
        NullChecks.checkParam("notes", str5);
        this.uri = str;
        this.name = str2;
        this.start = j;
        this.end = j2;
        this.locked = z;
        this.size = j3;
        this.trip = str3;
        this.reason = str4;
        this.notes = str5;
        this.startMs = j;
        this.endMs = j2;
        this.bytes = j3;
        this.sizeBytes = j3;
        this.saved = z;
        this.saveLabel = str4;
        this.summary = str5;
        this.caption = str5;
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

    public static ClipMeta copy(ClipMeta clipMeta, String name, boolean locked, long size, String reason, String notes, int mask) {
        return copy$default(clipMeta, name, locked, size, reason, notes, mask);
    }

    public static ClipMeta copyWith(ClipMeta clipMeta, String name, boolean locked, long size, String reason, String notes, int mask) {
        return copy$default(clipMeta, name, locked, size, reason, notes, mask);
    }

    /** Copies [clipMeta]; each bit set in [i] keeps the old value instead of the matching argument. */
    public static ClipMeta copy$default(ClipMeta clipMeta, String str2, boolean z, long j3, String str4, String str5, int i) {
        // uri, start, end and trip are always copied. A set bit keeps the old value: 2 name, 16
        // locked, 32 size, 128 reason, 256 notes. For example, i = 386 (2 + 128 + 256) changes
        // only locked and size.
        String str6 = clipMeta.uri;
        String str10;
        if ((i & 2) != 0) {
            str10 = clipMeta.name;
        } else {
            str10 = str2;
        }
        long j6 = clipMeta.start;
        long j7 = clipMeta.end;
        boolean z3 = (i & 16) != 0 ? clipMeta.locked : z;
        long j5 = (i & 32) != 0 ? clipMeta.size : j3;
        String str8 = clipMeta.trip;
        String str9;
        if ((i & 128) != 0) {
            str9 = clipMeta.reason;
        } else {
            str9 = str4;
        }
        String str11;
        if ((i & 256) != 0) {
            str11 = clipMeta.notes;
        } else {
            str11 = str5;
        }
        // When a bit is clear, the name, reason and notes arguments are used, so they must be
        // non-null to pass these checks.
        NullChecks.checkParam("name", str10);
        NullChecks.checkParam("trip", str8);
        NullChecks.checkParam("reason", str9);
        NullChecks.checkParam("notes", str11);
        return new ClipMeta(str6, str10, j6, j7, z3, j5, str8, str9, str11);
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipMeta)) {
            return false;
        }
        ClipMeta clipMeta = (ClipMeta) obj;
        // All nine fields take part. Keep hashCode on the same set.
        return NullChecks.areEqual(this.uri, clipMeta.uri) && NullChecks.areEqual(this.name, clipMeta.name) && this.start == clipMeta.start && this.end == clipMeta.end && this.locked == clipMeta.locked && this.size == clipMeta.size && NullChecks.areEqual(this.trip, clipMeta.trip) && NullChecks.areEqual(this.reason, clipMeta.reason) && NullChecks.areEqual(this.notes, clipMeta.notes);
    }

    public int hashCode() {
        int iHashCode = HashUtil.mixString((this.uri == null ? 0 : this.uri.hashCode()) * 31, 31, this.name);
        int iHashCode2 = HashUtil.mixLong(this.start, iHashCode, 31);
        int iHashCode3 = HashUtil.mixBoolean(HashUtil.mixLong(this.end, iHashCode2, 31), 31, this.locked);
        int iHashCode4 = HashUtil.mixString(HashUtil.mixString(HashUtil.mixLong(this.size, iHashCode3, 31), 31, this.trip), 31, this.reason);
        return this.notes.hashCode() + iHashCode4;
    }

    @NotNull
    public String toString() {
        StringBuilder sbW = CameraStateUtil.startBuilder("ClipMeta(uri=", this.uri, ", name=", this.name, ", start=");
        sbW.append(this.start);
        sbW.append(", end=");
        sbW.append(this.end);
        sbW.append(", locked=");
        sbW.append(this.locked);
        sbW.append(", size=");
        sbW.append(this.size);
        sbW.append(", trip=");
        sbW.append(this.trip);
        sbW.append(", reason=");
        sbW.append(this.reason);
        sbW.append(", notes=");
        sbW.append(this.notes);
        sbW.append(")");
        return sbW.toString();
    }

    // The names the accident-report job (TaskRunnable kind 10) uses: the clip's trip id and its name.
    public final String getProfileId() {
        return this.trip;
    }

    public final String getRecordingId() {
        return this.name;
    }
}
