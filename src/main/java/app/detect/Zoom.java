/*
 * Immutable digital zoom made of a scale and an x, y offset. The no-argument constructor gives no
 * zoom.
 */
package app.detect;

import org.jetbrains.annotations.NotNull;

import hash.HashUtil;

public final class Zoom {

    /** Digital zoom scale and offset; the default, scale 1 at offset (0, 0), is no zoom. */
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public Zoom() {
        this(1.0f, 0.0f, 0.0f);
    }

    public Zoom(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Zoom)) {
            return false;
        }
        Zoom zoom = (Zoom) obj;
        // Float.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different. So a zoom
        // with offset -0.0 does not equal the default zoom.
        return Float.compare(this.scale, zoom.scale) == 0 && Float.compare(this.offsetX, zoom.offsetX) == 0 && Float.compare(this.offsetY, zoom.offsetY) == 0;
    }

    public int hashCode() {
        // Float.hashCode agrees with the Float.compare equality used in equals.
        return Float.hashCode(this.offsetY) + HashUtil.mixFloat(this.offsetX, Float.hashCode(this.scale) * 31, 31);
    }

    @NotNull
    public String toString() {
        // The fields are printed under the short names s, x and y.
        return "Zoom(s=" + this.scale + ", x=" + this.offsetX + ", y=" + this.offsetY + ")";
    }
}
