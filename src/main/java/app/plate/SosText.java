package app.plate;

import app.detect.GpsFix;

import java.util.Locale;

/** SOS texts. */
public final class SosText {
    private static final String[] POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    /** A compass heading such as "NE (45°)", or "Not available" without a bearing (null or negative). */
    public static String heading(Float bearing) {
        if (bearing == null || bearing < 0) return "Not available";
        float degrees = ((bearing % 360) + 360) % 360;
        return POINTS[Math.round(degrees / 45) % 8] + " (" + Math.round(degrees) + "°)";
    }

    /** The SMS sent to the emergency contacts: the position of the incident and the place near it when known. */
    public static String smsBody(GpsFix incident, String place) {
        StringBuilder sb = new StringBuilder("SOS: I may have been in a crash and need help.");
        if (incident != null) {
            sb.append(String.format(Locale.US, " My position: %.5f, %.5f", incident.lat, incident.lon));
            sb.append(String.format(Locale.US, " https://www.openstreetmap.org/?mlat=%.5f&mlon=%.5f", incident.lat, incident.lon));
        }
        if (place != null && place.length() > 0) sb.append(" Near ").append(place).append('.');
        return sb.toString();
    }
}
