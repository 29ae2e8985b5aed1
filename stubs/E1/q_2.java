// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion (c = a generic family).
package E1;

public final class q_2 {
    public static final Object c = "Monospace";
}
