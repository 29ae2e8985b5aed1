// Stand-in for kotlin.text.StringsKt under the name app.text.StringEdits: a subclass of text.StringSplitter.
package app.text;

public class StringEdits extends text.StringSplitter {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return j(text, prefix, ignoreCase);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
