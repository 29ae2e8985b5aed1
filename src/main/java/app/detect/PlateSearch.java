/*
 * Holds two static helpers. windowSum reads the total of a rectangle from a summed-area table in
 * four lookups. ocrVariants builds up to three versions of a grey image from a single pass over
 * its pixels.
 */
package app.detect;

import java.util.ArrayList;
import java.util.List;

/** Plate-finding helpers on grey images. */
public final class PlateSearch {
    /**
     * Sum of the marked pixels in the rectangle [x0, x1) × [y0, y1), read from an integral image
     * with one extra zero row and column over an image of img's width.
     */
    public static int windowSum(int[] integ, GrayImage img, int x0, int y0, int x1, int y1) {
        int stride = img.width + 1;
        // Cell y·stride + x holds the sum over [0, x) × [0, y), so x runs 0..width and y runs
        // 0..height inclusive. For example, width 4 gives stride 5.
        return integ[y1 * stride + x1] - integ[y0 * stride + x1] - integ[y1 * stride + x0] + integ[y0 * stride + x0];
    }

    /**
     * The versions of an image that OCR is run on: the image itself, then black and white at its
     * mean grey level and at the middle of its grey range, so dark text on a light plate and a
     * plate in shade both come out clean.
     */
    public static List<GrayImage> ocrVariants(GrayImage img) {
        int min = 255, max = 0;
        long total = 0;
        for (int v : img.pixels) {
            total += v;
            if (v < min) min = v;
            if (v > max) max = v;
        }
        // An empty image takes mean 127, while min and max stay at 255 and 0. Mid is then also
        // 127, so only two variants come back.
        int mean = img.pixels.length == 0 ? 127 : (int) (total / img.pixels.length);
        List<GrayImage> variants = new ArrayList<>();
        variants.add(img);
        variants.add(img.threshold(mean));
        int mid = (min + max) / 2;
        // Example: pixels 10, 20 and 90 give mean 40 and mid 50, so three variants are returned.
        // When the two levels coincide, the third variant is dropped.
        if (mid != mean) variants.add(img.threshold(mid));
        return variants;
    }
}
