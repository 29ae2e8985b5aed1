/*
 * Immutable record of one stored clip: its id, size, date in milliseconds and lock flag, compared
 * and hashed by value.
 */
package app.detect;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

// One stored clip.
public final class StoredClip {
    public final String id;

    public final long size;

    public final long dateMs;

    public final boolean locked;

    public StoredClip(String id, long size, long dateMs, boolean locked) {
        this.id = id;
        this.size = size;
        this.dateMs = dateMs;
        this.locked = locked;
    }

    /**
     * Equal only when id, size, date and lock flag all match; the id is compared with
     * null-tolerant equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoredClip)) return false;
        StoredClip other = (StoredClip) o;
        return Intrinsics.areEqual(this.id, other.id)
                && this.size == other.size
                && this.dateMs == other.dateMs
                && this.locked == other.locked;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences id directly, so a clip with a null id throws here even though
        // equals accepts it.
        int result = this.id.hashCode() * 31;
        result = HashUtil.mixLong(this.size, result, 31);
        result = HashUtil.mixLong(this.dateMs, result, 31);
        return Boolean.hashCode(this.locked) + result;
    }

    @Override
    public String toString() {
        return "StoredClip(id=" + this.id
                + ", size=" + this.size
                + ", dateMs=" + this.dateMs
                + ", locked=" + this.locked + ")";
    }
}
