// Stand-in for a string concatenation that R8 outlined under this name: append the number and the text, then finish.
package q;

public class t_2 {
    public static String b(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
