/*
 * Final outcome of plate voting: the chosen text, an agreement ratio, the number of reads it came
 * from, and the template pattern that matched, which is empty when none did. Equality and hashing
 * cover all four fields.
 */
package app.detect;

import app.support.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PlateResult {
    public final String text;
    public final float agreement;
    public final int frames;
    public final String pattern;

    public PlateResult(String text, float agreement, int frames, String pattern) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.text = text;
        this.agreement = agreement;
        this.frames = frames;
        this.pattern = pattern;
    }

    /**
     * A result is uncertain when fewer than 3 frames back it or its agreement is below 0.7, so
     * both 5 frames at 0.65 and 2 frames at 0.9 count. PlateVoting caps frames at 2 when too few
     * reads match, which makes this return true.
     */
    public final boolean isUncertain() {
        return this.frames < 3 || this.agreement < 0.7f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlateResult)) {
            return false;
        }
        PlateResult plateResult = (PlateResult) obj;
        if (!Intrinsics.areEqual(this.text, plateResult.text)) {
            return false;
        }
        if (Float.compare(this.agreement, plateResult.agreement) != 0) {
            return false;
        }
        if (this.frames != plateResult.frames) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pattern, plateResult.pattern)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pattern.hashCode() + HashUtil.hashInt(this.frames, HashUtil.hashFloat(this.agreement, this.text.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PlateResult(text=" + this.text + ", agreement=" + this.agreement + ", frames=" + this.frames + ", pattern=" + this.pattern + ")";
    }

    // The names the plate scans use for isUncertain.
    public final boolean isUnconfirmed() {
        return isUncertain();
    }

    public final boolean needsCheck() {
        return isUncertain();
    }
}
