// Stand-in for an androidx.compose.ui pointer-input modifier node (SuspendingPointerInputModifierNodeImpl, the
// PointerInputScope a pointer-input handler runs in) under its renamed name: l0 = the packed size; here it also
// carries one finger's gesture (packed Offsets: down, moves, up) and whether a handler has consumed it. Its other
// name is input.ImageSize (size = l0).
package j1;

public class H_2 extends input.ImageSize implements u_2 {
    public long l0;
    public final long[] positions;
    public boolean consumed;

    public H_2(long size, long[] positions) {
        this.l0 = size;
        this.size = size;
        this.positions = positions;
    }

    /** The change at one of the gesture's positions. */
    public r_2 change(int i) {
        r_2 change = new r_2();
        change.c = positions[i];
        change.position = positions[i];
        return change;
    }
}
