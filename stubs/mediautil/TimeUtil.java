// Stand-in for Media3's Util.msToUs (renamed mediautil.TimeUtil).
package mediautil;

public final class TimeUtil {
    /** C.TIME_UNSET; like C.TIME_END_OF_SOURCE (Long.MIN_VALUE) it passes through unconverted. */
    public static final long TIME_UNSET = -9223372036854775807L;

    private TimeUtil() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
