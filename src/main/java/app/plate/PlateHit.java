/*
 * Keeps the Hit's box in a second field, bounds, so plate-scan code can read it by that name; no
 * other behaviour is added.
 */
package app.plate;

import app.detect.PixelGrid;
import app.detect.PlateBox;
import app.detect.PlateRead;

/**
 * What MainActivity.detectPlate returns (a Hit: the reading, the plate box in the bitmap's pixels
 * and the crop that was read), with the box under the name the plate scans use.
 */
public final class PlateHit extends Hit {
    public final PlateBox bounds;

    public PlateHit(PlateRead read, PlateBox box, PixelGrid crop) {
        super(read, box, crop);
        // bounds refers to the same object as the box parameter, not a copy of it.
        this.bounds = box;
    }
}
