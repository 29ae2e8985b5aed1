/*
 * A plain holder set once in the constructor. The rings list is kept as given, not copied, and the
 * bounds are taken as passed rather than computed from the rings.
 */
package app.detect;

import java.util.ArrayList;

/** One state polygon from us_states.json: its name, its rings of [lon, lat] points and their bounding box. */
public final class Zone {
    public final String name;
    public final ArrayList rings;
    public final double minLon;
    public final double minLat;
    public final double maxLon;
    public final double maxLat;

    public Zone(String name, ArrayList rings, double minLon, double minLat, double maxLon, double maxLat) {
        this.name = name;
        this.rings = rings;
        this.minLon = minLon;
        this.minLat = minLat;
        this.maxLon = maxLon;
        this.maxLat = maxLat;
    }
}
