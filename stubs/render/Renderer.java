// Stand-in for androidx.compose.ui.Modifier under the name render.Renderer.
package render;

public interface Renderer extends androidx.compose.ui.Modifier {
}
