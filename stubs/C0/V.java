// Stand-in for androidx.compose.material3.IconKt (b = Icon): records the icon by description or name.
package C0;

public final class V {
    public static void b(Object image, Object contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        // tint is dropped here, whereas Compose's Icon draws the image with it.
        compose.Ui.icon(composer, image, contentDescription, modifier);
    }
}
