// Stand-in for an androidx.compose.foundation internal state type under its renamed name (opaque).
package j0;

public interface x_2 {
}
