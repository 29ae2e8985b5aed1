// Stand-in for the string concatenations that R8 outlined under the name helpers.StateNames: a subclass of text.StateNames.
package helpers;

public class StateNames extends text.StateNames {
    public static String concat(String a, String b) {
        return a + b;
    }

    /** The outlined start of an icon path: a fresh path builder with its first moveTo. */
    public static app.detect.PathBuilder startPath(float x, float y) {
        app.detect.PathBuilder path = new app.detect.PathBuilder(4);
        path.moveTo(x, y);
        return path;
    }
}
