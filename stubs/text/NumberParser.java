// Stand-in for kotlin.text.StringsKt (toIntOrNull, toLongOrNull, replace) under the name text.NumberParser: a subclass
// of text.StringSplitter.
package text;

import kotlin.text.StringsKt;

public class NumberParser extends StringSplitter {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
