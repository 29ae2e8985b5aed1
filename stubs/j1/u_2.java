// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its renamed name (opaque).
package j1;

public interface u_2 extends M1.c_2, input.ImageSource {
}
