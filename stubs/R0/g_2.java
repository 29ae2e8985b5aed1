// Stand-in for androidx.compose.ui.Alignment (or its Horizontal/Vertical kind) under its renamed name.
package R0;

public interface g_2 {
}
