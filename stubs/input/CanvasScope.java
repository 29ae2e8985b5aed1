// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the name input.CanvasScope (position = packed Offset).
package input;

public class CanvasScope {
    public long position;
}
