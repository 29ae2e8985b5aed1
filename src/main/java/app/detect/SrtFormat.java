package app.detect;

import kotlin.collections.CollectionsKt;
import text.StateNames;
import tuples.OcrResult;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Builds the time + GPS stamp line and SRT subtitle text; no Android dependencies.
public abstract class SrtFormat {
    // Formatted with Locale.US so the output does not depend on the default locale.
    public static final SimpleDateFormat TIMESTAMP_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.US);

    // Time followed by the GPS position. "GPS --" when there is no fix or the fix
    // is five seconds or more older than timeMs.
    public static String formatStampLine(long timeMs, GpsFix fix) {
        // A fix exactly 5000 ms old already counts as stale.
        if (fix == null || timeMs - fix.timestamp >= 5000L) {
            fix = null;
        }
        // Locale.US keeps '.' as the decimal point, so the comma between lat and lon stays
        // unambiguous. Five decimals of each are shown.
        String where = fix != null
                ? String.format(Locale.US, "%.5f, %.5f",
                Arrays.copyOf(new Object[]{Double.valueOf(fix.lat), Double.valueOf(fix.lon)}, 2))
                : "GPS --";
        Date date = new Date(timeMs);
        return StateNames.concat(TIMESTAMP_FORMAT.format(date), "   ", where);
    }

    // `aligned` holds (timeMs, text) pairs. Each becomes a numbered SRT cue relative
    // to videoStartMs (clamped at 0), ending when the next cue starts and the last
    // one a second later.
    public static String formatSubtitles(long videoStartMs, List aligned) {
        StringBuilder sb = new StringBuilder();
        Iterator it = aligned.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int index = i + 1;
            Object next = null;
            // i only goes negative after int overflow, once more items than Integer.MAX_VALUE have
            // been counted.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OcrResult res = (OcrResult) item;
            long timeMs = ((Number) res.first).longValue();
            String text = (String) res.second;
            // The start is clamped at 0, and the end below at the start, so an item before the
            // video's start gives no negative times.
            long start = timeMs - videoStartMs;
            if (start < 0L) {
                start = 0L;
            }
            // index is both this cue's 1-based number and the position of the following item. The
            // last item has none, so its cue lasts 1000 ms.
            if (index >= 0 && index < aligned.size()) {
                next = aligned.get(index);
            }
            OcrResult following = (OcrResult) next;
            long end = following != null
                    ? Math.max(start, ((Number) following.first).longValue() - videoStartMs)
                    : 1000 + start;
            // A blank line after the text ends each cue.
            sb.append(index).append('\n').append(formatSrtTime(start)).append(" --> ").append(formatSrtTime(end)).append('\n').append(text).append("\n\n");
            i = index;
        }
        return sb.toString();
    }

    // HH:MM:SS,mmm — SRT's clock format.
    public static String formatSrtTime(long ms) {
        Object[] parts = new Object[4];
        // 3723004 ms gives 01:02:03,004. Hours do not wrap, so 100 hours or more prints three or
        // more digits.
        long hours = ms / 3600000;
        long totalMinutes = ms / 60000;
        long minutes = totalMinutes % 60;
        long seconds = ms / 1000 % 60;
        long millis = ms % 1000;
        parts[0] = hours;
        parts[1] = minutes;
        parts[2] = seconds;
        parts[3] = millis;
        return String.format(Locale.US, "%02d:%02d:%02d,%03d", Arrays.copyOf(parts, 4));
    }
}
