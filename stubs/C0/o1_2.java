// Stand-in for androidx.compose.material3.TextKt (b = Text): records the text.
package C0;

public final class o1_2 {
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        // Styling arguments are ignored here, while Material3 Text applies them.
        compose.Ui.text(composer, text, modifier);
    }
}
