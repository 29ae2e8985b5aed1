// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope's implementation under the name input.ImageSize
// (size = the packed IntSize).
package input;

public class ImageSize implements ImageSource {
    public long size;
}
