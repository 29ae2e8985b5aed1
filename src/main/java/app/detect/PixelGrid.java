package app.detect;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;
import kotlin.math.MathKt;

/** An image as a flat ARGB pixel array, stored row by row. */
public final class PixelGrid {
    public final int width;
    public final int height;
    public final int[] pixels;

    public PixelGrid(int[] pixels, int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    /**
     * Bilinearly samples the RGB channels at the given point, clamped to the grid.
     * Result is an opaque ARGB int.
     */
    public final int sampleBilinear(float xCoordinate, float yCoordinate) {
        // The grid must be at least 1×1, because the clamped corner pixel is always read.
        float clampedX = Z7.b(xCoordinate, 0.0f, (float) (this.width - 1));
        float clampedY = Z7.b(yCoordinate, 0.0f, (float) (this.height - 1));
        int x0 = (int) clampedX;
        int y0 = (int) clampedY;
        // On the last column or row the neighbour is the pixel itself, so the interpolation
        // weights collapse.
        int x1 = Math.min(x0 + 1, this.width - 1);
        int y1 = Math.min(y0 + 1, this.height - 1);
        float dx = clampedX - x0;
        float dy = clampedY - y0;
        int result = 0xFF000000;
        // Only the red, green and blue channels are interpolated; alpha is always set to 255.
        for (int shift : new int[]{16, 8, 0}) {
            float top = ((this.pixels[(this.width * y0) + x0] >> shift) & 255) * (1.0f - dx) + (((this.pixels[(this.width * y0) + x1] >> shift) & 255) * dx);
            float bottom = ((this.pixels[(this.width * y1) + x0] >> shift) & 255) * (1.0f - dx) + (((this.pixels[(this.width * y1) + x1] >> shift) & 255) * dx);
            result |= Z7.c(MathKt.roundToInt(((1.0f - dy) * top) + (bottom * dy)), 0, 255) << shift;
        }
        return result;
    }

    /** Rec. 601 luma for each pixel. */
    public final int[] toGrayscale() {
        int[] gray = new int[this.width * this.height];
        for (int i = 0; i < gray.length; i++) {
            int p = this.pixels[i];
            // The weights 30, 59 and 11 sum to 100 and integer division truncates. Example: pure
            // red gives 76 and white gives 255.
            gray[i] = (((p & 255) * 11) + ((((p >> 8) & 255) * 59) + (((p >> 16) & 255) * 30))) / 100;
        }
        return gray;
    }

    // The names MainActivity uses.
    public final int sample(float x, float y) {
        return sampleBilinear(x, y);
    }

    public final int[] gray() {
        return toGrayscale();
    }
}
