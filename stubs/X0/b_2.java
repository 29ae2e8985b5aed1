// Stand-in for androidx.compose.ui.geometry.Offset (boxed: a = the packed value) under its renamed name.
package X0;

public class b_2 extends geometry.PackedOffset {
    public final long a;

    public b_2(long packed) {
        super(packed);
        this.a = packed;
    }
}
