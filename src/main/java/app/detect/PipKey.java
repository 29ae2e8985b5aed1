/*
 * An immutable value of five fields with equality, hashing and text built over all of them, so two
 * keys with the same flags, screen and orientation are interchangeable. Any new field has to be
 * added to equals, hashCode and toString together to keep equal keys hashing alike.
 */
package app.detect;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PipKey {
    public final boolean recording;
    public final boolean sos;
    public final boolean auto;
    public final String screen;
    public final boolean landscape;

    public PipKey(boolean recording, boolean sos, boolean auto, String screen, boolean landscape) {
        // screen must not be null; a null value throws here rather than later in equals or
        // hashCode.
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.recording = recording;
        this.sos = sos;
        this.auto = auto;
        this.screen = screen;
        this.landscape = landscape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipKey)) {
            return false;
        }
        PipKey other = (PipKey) obj;
        if (this.recording != other.recording) {
            return false;
        }
        if (this.sos != other.sos) {
            return false;
        }
        if (this.auto != other.auto) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, other.screen)) {
            return false;
        }
        return this.landscape == other.landscape;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn through HashUtil with multiplier 31, and landscape's hash
        // is added last.
        int result = HashUtil.mixString(HashUtil.mixBoolean(HashUtil.mixBoolean(Boolean.hashCode(this.recording) * 31, 31, this.sos), 31, this.auto), 31, this.screen);
        return Boolean.hashCode(this.landscape) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PipKey(recording=");
        sb.append(this.recording);
        sb.append(", sos=");
        sb.append(this.sos);
        sb.append(", auto=");
        sb.append(this.auto);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", landscape=");
        sb.append(this.landscape);
        sb.append(")");
        return sb.toString();
    }
}
