// Stand-in for androidx.compose.ui.platform.ViewConfiguration (opaque).
package q1;

public interface M0_2 {
}
