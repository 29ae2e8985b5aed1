// Stand-in for androidx.compose.material3.Icon under the name material.MaterialIcons.
package material;

public final class MaterialIcons {
    public static void icon(Object image, Object contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        C0.V.b(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
