/*
 * Compares two ClipMeta items by their start fields only. It gives W6.b the second item's start
 * before the first's, and any other element type fails the cast.
 */
package app.plate;

import app.detect.ClipMeta;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.W6;

import java.util.Comparator;

public final class ReverseScoreComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments swapped for descending order
        return W6.b(((ClipMeta) second).start, ((ClipMeta) first).start);
    }
}
