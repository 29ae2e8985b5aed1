// Stand-in for androidx.compose.ui.graphics.vector.VectorKt defaults under the name vector.VectorDefaults.
package vector;

public final class VectorDefaults {
    public static final int DEFAULT_BLEND = 0;
    public static final int fillType = 0;
}
