package app.detect;

/**
 * Mutable holder; no field is checked and all start at 0.
 */
public final class LaneState {
    public long timestamp;
    public float smoothedOffset;
    public float offset;
}
