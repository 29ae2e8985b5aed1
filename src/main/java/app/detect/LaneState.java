package app.detect;

/**
 * Mutable holder; no field is checked and all start at 0. DashService.laneOffset fills it from each
 * analysed frame: the lane lines are the bright pixels nearest the centre on each side in the rows
 * just above the hood line; offset is the frame centre's distance from the lane centre in half
 * lane widths (negative: the car is left of it), smoothedOffset its mean with the last value, which
 * DriftDetector is given, and timestamp the frame's time.
 */
public final class LaneState {
    public long timestamp;
    public float smoothedOffset;
    public float offset;
}
