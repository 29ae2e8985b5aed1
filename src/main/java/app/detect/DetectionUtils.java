/*
 * Holds static helpers with no shared state: a keyword test for whether free text mentions a
 * building or similar structure, and two geometry tests on RectF boxes. One is a strict area
 * overlap; the other is a looser same-object match that tells whether a tracked box still sits on
 * a detection.
 */
package app.detect;

import android.graphics.RectF;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.AuthRequest;

/**
 * Pure detection helpers.
 */
public abstract class DetectionUtils {
    /**
     * Word boundaries on both sides allow only whole words, so "townhouse" does not match "house".
     * Every alternative is lower case, which is why callers lower the text first.
     */
    public static final AuthRequest BUILDING_PATTERN = new AuthRequest(
            "\\b(building|buildings|architecture|architectural|skyscraper|tower|apartment|condo|condominium|house|houses|home|homes|facade|façade|storefront|brickwork|office\\s*building|cityscape|skyline|landmark|church|cathedral|mosque|temple|castle|palace|warehouse\\s*building)\\b",
            0);

    public static boolean mentionsBuilding(String text) {
        // Null and whitespace-only text both become an empty string, so they return false without
        // running the matcher.
        String lower = text != null ? StringsKt.trim(text).toString().toLowerCase(Locale.ROOT) : null;
        if (lower == null) lower = "";
        if (lower.length() == 0) return false;
        return ((Pattern) BUILDING_PATTERN.pattern).matcher(lower).find();
    }

    /** True when the two boxes share any area; boxes that only touch at an edge do not overlap. */
    public static boolean overlaps(RectF a, RectF b) {
        return a.left < b.right && b.left < a.right && a.top < b.bottom && b.top < a.bottom;
    }

    /** Loose same-object test: is the tracked box still on our detection? */
    public static boolean matchesBox(RectF a, RectF b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        float ix = Math.min(a.right, b.right) - Math.max(a.left, b.left);
        float iy = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
        float inter = ix <= 0 || iy <= 0 ? 0 : ix * iy;
        float union = a.width() * a.height() + b.width() * b.height() - inter;
        // An intersection-over-union above 0.4 is enough on its own. The fallback below handles
        // boxes of similar size that overlap less.
        if ((inter / union > 0.4F)) return true;
        float af = a.width() * a.height(), bf = b.width() * b.height();
        float ratio = bf > 0 ? af / bf : 0;
        // Example: a=(0,0,10,10) and b=(5,0,15,10) give IoU 50/150 ≈ 0.33 and an area ratio of 1.
        // b contains a's centre (5,5), so the boxes match. The reverse test fails because
        // RectF.contains excludes the right edge x=10.
        return ratio >= 0.4F && ratio <= 2.5F &&
                (a.contains(b.centerX(), b.centerY()) || b.contains(a.centerX(), a.centerY()));
    }
}
