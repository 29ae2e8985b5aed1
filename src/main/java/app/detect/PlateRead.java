/*
 * Holds one OCR read of a plate: the text, a confidence per character, the frame sharpness, and
 * the mean confidence computed once in the constructor. PlateVoting filters reads on sharpness and
 * text length, and it votes per character by indexing confidences by text position.
 */
package app.detect;

import java.util.Arrays;

import app.camera.CameraStateUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PlateRead {
    public final String text;
    public final float[] confidences;
    public final double sharpness;
    /** Mean of confidences (0 when there are none); the plate scans keep the read with the highest. */
    public final double confidence;

    public PlateRead(String text, float[] confidences, double sharpness) {
        this.text = text;
        this.confidences = confidences;
        this.sharpness = sharpness;
        this.confidence = meanOf(confidences);
    }

    /**
     * Sums in double, then divides by the count, so [0.9, 0.6] gives 0.75. The empty check returns
     * 0 instead of 0/0, which would be NaN.
     */
    private static double meanOf(float[] values) {
        double sum = 0.0;
        for (float value : values) {
            sum += value;
        }
        return values.length == 0 ? 0.0 : sum / values.length;
    }

    /**
     * The derived confidence field is left out, since it follows from confidences.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlateRead)) {
            return false;
        }
        PlateRead plateRead = (PlateRead) obj;
        if (!Intrinsics.areEqual(this.text, plateRead.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confidences, plateRead.confidences)) {
            return false;
        }
        if (Double.compare(this.sharpness, plateRead.sharpness) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.sharpness) + ((Arrays.hashCode(this.confidences) + (this.text.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.confidences);
        return CameraStateUtil.builderOf("PlateRead(text=", this.text, ", conf=", arrays, ", sharp=").append(this.sharpness).append(")").toString();
    }

    /** The frame sharpness, as MainActivity names it. */
    public final double getScore() {
        return this.sharpness;
    }
}
