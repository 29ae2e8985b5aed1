// Stand-in for the string concatenations that R8 outlined under the name helpers.StateNames: a subclass of text.StateNames.
package helpers;

public class StateNames extends text.StateNames {

    /** Compose: a new icon path builder whose first node is the given point (R8 outline). */
    public static app.detect.PathBuilder startPath(float x, float y) {
        app.detect.PathBuilder builder = new app.detect.PathBuilder(4);
        builder.moveTo(x, y);
        return builder;
    }
}
