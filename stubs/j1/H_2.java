// Stand-in for an androidx.compose.ui pointer-input modifier node under its renamed name (opaque).
package j1;

public interface H_2 {
}
