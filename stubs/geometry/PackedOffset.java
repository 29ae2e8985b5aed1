// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under the name geometry.PackedOffset.
package geometry;

public class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
