// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the name text.Fonts.
package text;

public final class Fonts {
    public static final E1.l_2 Bold = E1.l_2.S;
    public static final E1.l_2 Normal = E1.l_2.P;
}
