/*
 * Holds one static helper that scores blur by how widely the 4-neighbour Laplacian varies. Border
 * pixels are skipped because they lack a full neighbourhood.
 */
package app.detect;

/** Frame sharpness for the plate reads. */
public final class Sharpness {
    /**
     * Variance of the 4-neighbour Laplacian over the inner pixels of a w×h grey plane. A flat or
     * blurred image gives a value near 0; sharp edges give hundreds or more.
     */
    public static double laplacianVariance(int[] gray, int w, int h) {
        // Below 3×3 there is no inner pixel, and returning early keeps n from being 0 in the
        // division.
        if (w < 3 || h < 3) return 0.0;
        double sum = 0.0, sumSq = 0.0;
        int n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                int lap = gray[i - 1] + gray[i + 1] + gray[i - w] + gray[i + w] - 4 * gray[i];
                sum += lap;
                sumSq += (double) lap * lap;
                n++;
            }
        }
        double mean = sum / n;
        // This is E[x²] − mean², the population variance. A 3×3 image has one inner pixel, so it
        // always scores 0.
        return sumSq / n - mean * mean;
    }
}
