// Stand-in for androidx.compose.ui.graphics.Brush (kept, not drawn).
package androidx.compose.ui.graphics;

public class Brush {
}
