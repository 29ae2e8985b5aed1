// Stand-in for an androidx.compose.foundation.text.selection helper type (opaque).
package s;

public interface c_2 {
}
