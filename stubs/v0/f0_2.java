// Stand-in for an androidx.compose.foundation.text drag observer (opaque).
package v0;

public interface f0_2 {
}
