// Stand-in for androidx.compose.foundation.gestures NoPressGesture's type under its renamed name (opaque).
package app.sync;

public interface P_2 {
}
