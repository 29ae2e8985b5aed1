// Stand-in for androidx.compose.ui.Modifier under the name ui.Renderer.
package ui;

public interface Renderer extends androidx.compose.ui.Modifier {
}
