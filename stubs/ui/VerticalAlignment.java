// Stand-in for androidx.compose.ui.Alignment under the name ui.VerticalAlignment.
package ui;

public interface VerticalAlignment {
}
