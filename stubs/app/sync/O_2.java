// Stand-in for an androidx.compose.foundation gesture state type under its renamed name (opaque).
package app.sync;

public interface O_2 {
}
