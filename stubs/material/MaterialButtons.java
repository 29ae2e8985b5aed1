// Stand-in for androidx.compose.material3 TextButton under the name material.MaterialButtons.
package material;

public final class MaterialButtons {
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Object composer, int changed) {
        C0.y0_2.e(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed);
    }
}
