/*
 * Immutable value pairing a plate read with its box and the flat pixel grid, giving the three
 * parts value-based equality, hashing and a readable string.
 */
package app.plate;

import kotlin.jvm.internal.Intrinsics;

public class Hit {
    public final app.detect.PlateRead read;

    public final app.detect.PlateBox box;

    public final app.detect.PixelGrid flat;

    public Hit(app.detect.PlateRead plateRead, app.detect.PlateBox plateBox, app.detect.PixelGrid pixelGrid) {
        this.read = plateRead;
        this.box = plateBox;
        this.flat = pixelGrid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hit)) {
            return false;
        }
        Hit hit = (Hit) obj;
        return Intrinsics.areEqual(this.read, hit.read) && Intrinsics.areEqual(this.box, hit.box) && Intrinsics.areEqual(this.flat, hit.flat);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (read*31 + box)*31 + flat; with hashes 1, 2 and 3 that is 33*31 +
        // 3 = 1026. Unlike equals, which tolerates nulls, this dereferences every field, so all
        // three must be non-null here.
        return this.flat.hashCode() + ((this.box.hashCode() + (this.read.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Hit(read=" + this.read + ", box=" + this.box + ", flat=" + this.flat + ")";
    }
}
