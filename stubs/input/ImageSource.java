// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the name input.ImageSource.
package input;

public interface ImageSource {
}
