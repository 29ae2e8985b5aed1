// Stand-in for androidx.compose.ui.graphics.ImageBitmap under the name graphics.Painter (a map tile's image); the ImageBitmap stand-in implements it.
package graphics;

public interface Painter {
}
