/*
 * Parses a JSON array of named zones into rings of [lon, lat] points, each zone with a bounding
 * box over all its points. findZoneAt rejects a zone by that box first, then tests the point
 * against each ring with even-odd ray casting, and returns the first zone in list order that
 * contains it.
 */
package app.detect;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collections.CollectionsUtil;
import ranges.IntRange;
import ranges.IntRangeIterator;

// Named zones parsed from JSON: each entry has a name ("n"), a type ("t",
// "Polygon" or a multi-polygon) and coordinates ("c").
public final class ZoneList {
    public final ArrayList zones;

    /**
     * Any missing key or wrong JSON type throws JSONException, and a zone with no points throws
     * NoSuchElementException, so one bad entry fails the whole list.
     */
    public ZoneList(String json) throws JSONException {
        JSONArray features = new JSONArray(json);
        IntRange indices = Z7.g(0, features.length());
        ArrayList parsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator indexIt = indices.iterator();
        while (((IntRangeIterator) indexIt).hasNext) {
            JSONObject feature = features.getJSONObject(((IntRangeIterator) indexIt).nextInt());
            JSONArray coordinates = feature.getJSONArray("c");
            ArrayList rings = new ArrayList();
            // A type of exactly Polygon uses only the first ring of c. Any other type treats each
            // element of c as a polygon and takes that polygon's first ring, so inner rings are
            // never read.
            if (Intrinsics.areEqual(feature.getString("t"), "Polygon")) {
                JSONArray outerRing = coordinates.getJSONArray(0);
                Intrinsics.checkNotNullExpressionValue(outerRing, "getJSONArray(...)");
                rings.add(parseRing(outerRing));
            } else {
                int length = coordinates.length();
                for (int i = 0; i < length; i++) {
                    JSONArray outerRing = coordinates.getJSONArray(i).getJSONArray(0);
                    Intrinsics.checkNotNullExpressionValue(outerRing, "getJSONArray(...)");
                    rings.add(parseRing(outerRing));
                }
            }
            // Points from all rings are pooled only to compute the bounding box; the rings
            // themselves stay separate.
            ArrayList points = new ArrayList();
            Iterator it = rings.iterator();
            while (it.hasNext()) {
                CollectionsUtil.addAll(points, (Iterable) it.next());
            }
            String name = feature.getString("n");
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            Iterator it2 = points.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            // Index 0 of each point is read as longitude and index 1 as latitude, matching the
            // [lon, lat] order of the input.
            double minLon = ((double[]) it2.next())[0];
            while (it2.hasNext()) {
                minLon = Math.min(minLon, ((double[]) it2.next())[0]);
            }
            Iterator it3 = points.iterator();
            if (!it3.hasNext()) {
                throw new NoSuchElementException();
            }
            double minLat = ((double[]) it3.next())[1];
            while (it3.hasNext()) {
                minLat = Math.min(minLat, ((double[]) it3.next())[1]);
            }
            Iterator it4 = points.iterator();
            if (!it4.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxLon = ((double[]) it4.next())[0];
            while (it4.hasNext()) {
                maxLon = Math.max(maxLon, ((double[]) it4.next())[0]);
            }
            Iterator it5 = points.iterator();
            if (!it5.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxLat = ((double[]) it5.next())[1];
            while (it5.hasNext()) {
                maxLat = Math.max(maxLat, ((double[]) it5.next())[1]);
            }
            parsed.add(new Zone(name, rings, minLon, minLat, maxLon, maxLat));
        }
        this.zones = parsed;
    }

    /**
     * Each point keeps only its first two numbers, and any extra values are ignored.
     */
    public static final ArrayList parseRing(JSONArray ring) throws JSONException {
        IntRange indices = Z7.g(0, ring.length());
        ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator indexIt = indices.iterator();
        while (((IntRangeIterator) indexIt).hasNext) {
            JSONArray point = ring.getJSONArray(((IntRangeIterator) indexIt).nextInt());
            points.add(new double[]{point.getDouble(0), point.getDouble(1)});
        }
        return points;
    }

    // Name of the first zone whose bounding box and any ring contain the point, or null.
    public final String findZoneAt(double lat, double lon) {
        ArrayList zones = this.zones;
        int size = zones.size();
        int i = 0;
        Object next;
        zoneLoop:
        while (true) {
            if (i >= size) {
                next = null;
                break;
            }
            next = zones.get(i);
            i++;
            Zone zone = (Zone) next;
            double minLon = zone.minLon;
            if (!(lon <= zone.maxLon) || !(minLon <= lon)) {
                continue;
            }
            double minLat = zone.minLat;
            if (!(lat <= zone.maxLat) || !(minLat <= lat)) {
                continue;
            }
            ArrayList rings = zone.rings;
            // A zone with no rings can never match.
            if (rings.isEmpty()) {
                continue;
            }
            int ringCount = rings.size();
            int r = 0;
            boolean inside;
            do {
                if (r >= ringCount) {
                    continue zoneLoop;
                }
                List ring = (List) rings.get(r);
                r++;
                // Even-odd ray casting over the ring's edges.
                int prev = ring.size() - 1;
                int pointCount = ring.size();
                inside = false;
                for (int cur = 0; cur < pointCount; cur++) {
                    double[] point = (double[]) ring.get(cur);
                    double[] prevPoint = (double[]) ring.get(prev);
                    double pointLat = point[1];
                    boolean above = pointLat > lat;
                    double prevLat = prevPoint[1];
                    // Only edges that cross the horizontal line at lat count. Because the two end
                    // latitudes lie on opposite sides of that line, they differ, and the division
                    // below never divides by zero.
                    if (above != (prevLat > lat)) {
                        double prevLon = prevPoint[0];
                        double pointLon = point[0];
                        // Toggles when the edge crosses that line east of the point. For a square
                        // ring from 0 to 10 in both axes and the point (5, 5), only the edge at
                        // longitude 10 qualifies, so inside ends true.
                        if (lon < (lat - pointLat) * (prevLon - pointLon) / (prevLat - pointLat) + pointLon) {
                            inside = !inside;
                        }
                    }
                    prev = cur;
                }
            } while (!inside);
            break;
        }
        Zone found = (Zone) next;
        if (found != null) {
            return found.name;
        }
        return null;
    }
}
