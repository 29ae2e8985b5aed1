/*
 * GpsFix is an immutable value holding a time, a position, speed, accuracy and bearing, with
 * equality over those six fields. latitude and longitude are set from lat and lon in the
 * constructor, so they always match them.
 */
package app.detect;

import util.HashUtil;

/** One location fix. */
public final class GpsFix {
    public final long timestamp;

    public final double lat;

    public final double lon;

    public final float speedMps;

    public final float accuracy;

    public final float bearing;

    public GpsFix(long timestamp, double lat, double lon, float speedMps, float accuracy, float bearing) {
        super();
        this.timestamp = timestamp;
        this.lat = lat;
        this.lon = lon;
        this.speedMps = speedMps;
        this.accuracy = accuracy;
        this.bearing = bearing;
        // These copies are left out of equals, hashCode and toString, because they always hold the
        // same values as lat and lon.
        this.latitude = lat;
        this.longitude = lon;
    }

    /** lat and lon under the names the map, the report and the location job use. */
    public final double latitude;
    public final double longitude;


    /**
     * Double.compare and Float.compare treat NaN as equal to itself and tell 0.0 apart from -0.0,
     * so two fixes with NaN bearing are equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof GpsFix)) {
            return false;
        }
        GpsFix other = (GpsFix) object;
        if (this.timestamp != other.timestamp) {
            return false;
        } else if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        } else if (Double.compare(this.lon, other.lon) != 0) {
            return false;
        } else if (Float.compare(this.speedMps, other.speedMps) != 0) {
            return false;
        } else if (Float.compare(this.accuracy, other.accuracy) != 0) {
            return false;
        } else {
            return Float.compare(this.bearing, other.bearing) == 0;
        }
    }

    public final int hashCode() {
        // The hash folds in the same six fields equals checks, starting with timestamp, lat and
        // lon.
        return Float.hashCode(this.bearing) + HashUtil.addFloat(this.accuracy, HashUtil.addFloat(this.speedMps, (Double.hashCode(this.lon) + (Double.hashCode(this.lat) + Long.hashCode(this.timestamp) * 31) * 31) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Fix(t=");
        sb.append(this.timestamp);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", speedMps=");
        sb.append(this.speedMps);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", bearing=");
        sb.append(this.bearing);
        sb.append(")");
        return sb.toString();
    }
}
