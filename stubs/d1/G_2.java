// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (a = DefaultFillType).
package d1;

public final class G_2 {
    public static final int a = 0;
}
