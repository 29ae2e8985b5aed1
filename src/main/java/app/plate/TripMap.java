package app.plate;

import app.detect.GpsFix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Trip maps and GPX export. */
public final class TripMap {
    /**
     * The highest map zoom (0 to 18, 256 px Web Mercator tiles) at which every fix fits in a
     * w×h pixel view. No fixes give zoom 2; a view with no size gives 0.
     */
    public static int fitZoom(int w, int h, List points) {
        if (points.isEmpty()) return 2;
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Object item : points) {
            GpsFix fix = (GpsFix) item;
            double x = (fix.lon + 180) / 360;
            double lat = Math.toRadians(fix.lat);
            double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        for (int zoom = 18; zoom > 0; zoom--) {
            double worldPx = 256.0 * (1 << zoom);
            if ((maxX - minX) * worldPx <= w && (maxY - minY) * worldPx <= h) return zoom;
        }
        return 0;
    }

    /** A GPX 1.1 document with one track named id holding every fix in order, times in UTC. */
    public static String gpx(String id, List points) {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        sb.append("<gpx version=\"1.1\" creator=\"Calverel\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
        sb.append("  <trk><name>").append(id).append("</name><trkseg>\n");
        for (Object item : points) {
            GpsFix fix = (GpsFix) item;
            sb.append("    <trkpt lat=\"").append(fix.lat).append("\" lon=\"").append(fix.lon).append("\"><time>")
                    .append(time.format(new Date(fix.timestamp))).append("</time><speed>").append(fix.speedMps)
                    .append("</speed></trkpt>\n");
        }
        sb.append("  </trkseg></trk>\n</gpx>\n");
        return sb.toString();
    }
}
