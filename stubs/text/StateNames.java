// Stand-in for the string concatenations (Kotlin toString/templates) that R8 outlined under the name text.StateNames.
package text;

public class StateNames {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The text followed by the number. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String append(String a, String b) {
        return a + b;
    }

    public static String wrap(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    /** The end of a data class's toString: the last value and the closing text. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }
}
