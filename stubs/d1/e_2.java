// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its renamed name (b = build, a = addPath).
package d1;

public class e_2 extends androidx.compose.ui.graphics.vector.Builder {
    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public androidx.compose.ui.graphics.vector.ImageVector b() {
        return build();
    }

    public static void a(Object builder, Object nodes, Object fill) {
        addPath(builder, nodes, fill);
    }
}
