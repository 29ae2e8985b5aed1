// Stand-in for androidx.core AutoScrollHelper.ClampedScroller (R8-renamed): the ramp timing state.
package app.scroll;

public class RampScroller {
    public long startTime;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocity;

    /**
     * This always returns 0 here, whereas AutoScrollHelper's ramp value moves between 0 and 1 over
     * time.
     */
    public float valueAt(long now) {
        return 0.0f;
    }
}
