// Stand-in for androidx.compose.ui.Modifier under its renamed name (c = then).
package R0;

public interface p_2 extends androidx.compose.ui.Modifier, ui.Renderer, render.Renderer {
    default p_2 c(Object other) {
        return new androidx.compose.ui.CombinedModifier(this, androidx.compose.ui.Modifier.of(other));
    }
}
