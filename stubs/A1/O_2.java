// Stand-in for androidx.compose.ui.text.TextStyle (R8 constructor with default mask).
package A1;

public class O_2 {
    /**
     * Every argument is ignored here, unlike Compose's TextStyle, which keeps them.
     */
    public O_2(long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow, int textAlign,
            long lineHeight, int mask) {
    }
}
