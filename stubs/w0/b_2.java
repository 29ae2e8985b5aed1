// Stand-in for an androidx.compose.foundation internal state type under its renamed name (opaque).
package w0;

public interface b_2 {
}
