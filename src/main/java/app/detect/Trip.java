/*
 * Immutable value describing one trip: its id, start and end times, distance, recorded points,
 * score, and counts of hard brakes, speeding seconds and warnings. Equality and hashing cover
 * every field except distance, which always holds the same value as meters.
 */
package app.detect;

import java.util.ArrayList;

import hashing.HashUtil;

// One trip: when it ran, how far, its points, its score and event counts.
public final class Trip {
    public final String id;

    public final long startMs;

    public final long endMs;

    public final double meters;

    /** meters under the name RenderHelpers reads. */
    public final double distance;

    public final ArrayList points;

    public final int score;

    public final int hardBrakes;

    public final int speedingSec;

    public final int warnings;

    /**
     * points is stored by reference, so later changes to that list show through this trip and
     * change its equals and hashCode results.
     */
    public Trip(String id, long startMs, long endMs, double meters, ArrayList points,
                int score, int hardBrakes, int speedingSec, int warnings) {
        this.id = id;
        this.startMs = startMs;
        this.endMs = endMs;
        this.meters = meters;
        // Set from the same argument as meters, so the two can never differ.
        this.distance = meters;
        this.points = points;
        this.score = score;
        this.hardBrakes = hardBrakes;
        this.speedingSec = speedingSec;
        this.warnings = warnings;
    }

    /**
     * Distance is left out because it always equals meters. Points are compared element by element
     * in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trip)) return false;
        // Double.compare treats NaN as equal to NaN, and 0.0 as different from -0.0, unlike the ==
        // operator.
        Trip other = (Trip) o;
        return this.id.equals(other.id)
                && this.startMs == other.startMs
                && this.endMs == other.endMs
                && Double.compare(this.meters, other.meters) == 0
                && this.points.equals(other.points)
                && this.score == other.score
                && this.hardBrakes == other.hardBrakes
                && this.speedingSec == other.speedingSec
                && this.warnings == other.warnings;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier chain as equals, over the same fields, so equal trips always hash
        // alike.
        int result = this.id.hashCode() * 31;
        result = HashUtil.mixLong(this.startMs, result, 31);
        result = HashUtil.mixLong(this.endMs, result, 31);
        result = (Double.hashCode(this.meters) + result) * 31;
        result = (this.points.hashCode() + result) * 31;
        result = HashUtil.mixInt(this.score, result, 31);
        result = HashUtil.mixInt(this.hardBrakes, result, 31);
        result = HashUtil.mixInt(this.speedingSec, result, 31);
        return Integer.hashCode(this.warnings) + result;
    }

    @Override
    public String toString() {
        // The text labels differ from the field names: start, end and pts stand for startMs, endMs
        // and points.
        return "Trip(id=" + this.id
                + ", start=" + this.startMs
                + ", end=" + this.endMs
                + ", meters=" + this.meters
                + ", pts=" + this.points
                + ", score=" + this.score
                + ", hardBrakes=" + this.hardBrakes
                + ", speedingSec=" + this.speedingSec
                + ", warnings=" + this.warnings + ")";
    }
}
