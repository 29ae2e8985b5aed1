// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder: keeps the name; paths are not drawn.
package androidx.compose.ui.graphics.vector;

public class Builder {
    public final String name;

    /**
     * Only the name is kept; the library's Builder also records the size, viewport and tint for
     * the image it builds.
     */
    public Builder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public ImageVector build() {
        return new ImageVector(name);
    }

    /** addPath: the path nodes are not kept. */
    public static void addPath(Object builder, Object nodes, Object fill) {
    }
}
