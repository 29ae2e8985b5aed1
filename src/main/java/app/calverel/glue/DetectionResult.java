/*
 * Pairs a list of detections with a sign string that may be null, and compares, hashes and prints
 * both fields.
 */
package app.calverel.glue;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DetectionResult {
    public final ArrayList detections;
    public final String sign;

    public DetectionResult(String sign, ArrayList detections) {
        this.detections = detections;
        this.sign = sign;
    }

    /** The list as SceneAnalyzer builds it; copied only when it is not already an ArrayList. */
    public DetectionResult(String sign, java.util.List detections) {
        // An ArrayList argument is stored as the same object, so later changes made through the
        // caller's reference show up in this result.
        this(sign, detections instanceof ArrayList ? (ArrayList) detections : new ArrayList(detections));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DetectionResult) {
                DetectionResult out = (DetectionResult) other;
                if (this.detections.equals(out.detections)
                        && Intrinsics.areEqual(this.sign, out.sign)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.detections.hashCode() * 31;
        // The hash is (31 * listHash + signHash) * 31, where a null sign contributes 0.
        return (result + (this.sign == null ? 0 : this.sign.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Out(dets=");
        sb.append(this.detections);
        sb.append(", sign=");
        sb.append(this.sign);
        sb.append(", limit=");
        // "limit=null" is always printed, because no field backs it.
        sb.append((String) null);
        sb.append(")");
        return sb.toString();
    }
}
