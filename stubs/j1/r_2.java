// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (c = the packed position); its other name is
// input.CanvasScope (position).
package j1;

public class r_2 extends input.CanvasScope {
    public long c;
}
