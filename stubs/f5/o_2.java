// Stand-in for kotlin.text.StringsKt (startsWith, regionMatches) under its renamed name; hands on to the real StringsKt.
package f5;

import kotlin.text.StringsKt;

public class o_2 extends h {
    public static boolean j(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** regionMatches with the offsets and length first. */
    public static boolean e(int thisOffset, int otherOffset, int length, String text, String other,
            boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
