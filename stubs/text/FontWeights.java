// Stand-in for androidx.compose.ui.text.font.FontWeight.Companion under the name text.FontWeights.
package text;

public final class FontWeights {
    public static final E1.l_2 heading = E1.l_2.S;
}
