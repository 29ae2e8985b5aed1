// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its renamed name.
package d1;

public interface f_2 {
}
