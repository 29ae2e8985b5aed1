// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (c = the packed position).
package j1;

public class r_2 {
    public long c;
}
