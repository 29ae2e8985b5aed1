// Stand-in for the Kotlin toString helper that R8 outlined under the name app.camera.CameraStateUtil: a subclass of
// text.CameraStateUtil.
package app.camera;

public class CameraStateUtil extends text.CameraStateUtil {
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }
}
