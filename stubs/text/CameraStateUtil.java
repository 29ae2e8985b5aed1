// Stand-in for the Kotlin toString helper that R8 outlined under this name: a StringBuilder over the parts.
package text;

public class CameraStateUtil {
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
