// Stand-in for kotlin.text.StringsKt under the name text.StringSplitter: a subclass of f5.o_2, handing on to the real
// StringsKt.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public class StringSplitter extends f5.o_2 {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** takeLast(n) with the count first. */
    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    /** take(n) with the count first. */
    public static String limit(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** lastIndexOf(char) with Kotlin's default mask (bit 2: from the end, bit 4: ignoreCase = false). */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringBeforeLast(delimiter), the whole text when the delimiter is missing. */
    public static String stripExtension(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }
}
