/*
 * Holds seven independent on/off flags as one immutable value, with equality, hashing and text
 * built from all seven.
 */
package app.detect;

import hashing.HashUtil;

public final class RunPlan {
    public final boolean preview;
    public final boolean ml;
    public final boolean voice;
    public final boolean gps;
    public final boolean impact;
    public final boolean stamps;
    public final boolean alerts;

    /**
     * Each argument is stored unchanged; no combination of flags is rejected.
     */
    public RunPlan(boolean preview, boolean ml, boolean voice, boolean gps,
                   boolean impact, boolean stamps, boolean alerts) {
        this.preview = preview;
        this.ml = ml;
        this.voice = voice;
        this.gps = gps;
        this.impact = impact;
        this.stamps = stamps;
        this.alerts = alerts;
    }

    /**
     * Two plans are equal only when every one of the seven flags matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RunPlan)) return false;
        RunPlan other = (RunPlan) o;
        return this.preview == other.preview
                && this.ml == other.ml
                && this.voice == other.voice
                && this.gps == other.gps
                && this.impact == other.impact
                && this.stamps == other.stamps
                && this.alerts == other.alerts;
    }

    @Override
    public int hashCode() {
        // Folds the flags in declaration order with multiplier 31, so plans that differ only in
        // which flag is set usually hash differently.
        int result = Boolean.hashCode(this.preview) * 31;
        result = HashUtil.mixBoolean(result, 31, this.ml);
        result = HashUtil.mixBoolean(result, 31, this.voice);
        result = HashUtil.mixBoolean(result, 31, this.gps);
        result = HashUtil.mixBoolean(result, 31, this.impact);
        result = HashUtil.mixBoolean(result, 31, this.stamps);
        // The last flag is added without a further multiply, which ends the chain.
        return Boolean.hashCode(this.alerts) + result;
    }

    @Override
    public String toString() {
        return "RunPlan(preview=" + this.preview
                + ", ml=" + this.ml
                + ", voice=" + this.voice
                + ", gps=" + this.gps
                + ", impact=" + this.impact
                + ", stamps=" + this.stamps
                + ", alerts=" + this.alerts + ")";
    }
}
