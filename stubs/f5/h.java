// Stand-in for kotlin.text.StringsKt under its renamed name; hands on to the real StringsKt.
package f5;

import kotlin.text.StringsKt;

public class h {
    /** contains(other). */
    public static boolean n(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** take(n) with the count first. */
    public static String E(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** indexOf(string, startIndex) with Kotlin's default mask (bit 4: ignoreCase = false). */
    public static int s(CharSequence text, String string, int startIndex, int defaults) {
        return StringsKt.indexOf(text, string, startIndex, false);
    }

    public static int t(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean w(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
