/*
 * An immutable box given by two corner coordinates and a score. It has value equality, hashing and
 * text built from all five floats.
 */
package app.detect;

import hashing.HashUtil;

public final class PlateBox {
    public final float x0, y0, x1, y1, score;

    public PlateBox(float x0, float y0, float x1, float y1, float score) {
        this.x0 = x0; this.y0 = y0; this.x1 = x1; this.y1 = y1; this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlateBox)) {
            return false;
        }
        PlateBox other = (PlateBox) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal boxes always hash alike.
        if (Float.compare(this.x0, other.x0) != 0) {
            return false;
        }
        if (Float.compare(this.y0, other.y0) != 0) {
            return false;
        }
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        return Float.compare(this.score, other.score) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in order x0, y0, x1, y1 with multiplier 31 through HashUtil, and
        // score's hash is added last.
        return Float.hashCode(this.score) + HashUtil.mixFloat(this.y1, HashUtil.mixFloat(this.x1, HashUtil.mixFloat(this.y0, Float.hashCode(this.x0) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlateBox(x0=");
        sb.append(this.x0);
        sb.append(", y0=");
        sb.append(this.y0);
        sb.append(", x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(")");
        return sb.toString();
    }
}
