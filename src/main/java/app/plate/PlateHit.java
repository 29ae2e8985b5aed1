package app.plate;

import app.detect.PixelGrid;
import app.detect.PlateBox;
import app.detect.PlateRead;

/**
 * What MainActivity.detectPlate found: the reading, the plate box in the bitmap's pixels and the
 * 128x64 crop that was read (the one with the best mean confidence).
 */
public final class PlateHit {
    public final PlateRead read;
    public final PlateBox bounds;
    public final PixelGrid crop;

    public PlateHit(PlateRead read, PlateBox bounds, PixelGrid crop) {
        this.read = read;
        this.bounds = bounds;
        this.crop = crop;
    }
}
