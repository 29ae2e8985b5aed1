// Stand-in for androidx.compose.ui.text.font.FontWeight under its renamed name (P..T ascending weights).
package E1;

public class l_2 extends androidx.compose.ui.text.font.FontWeight {
    public static final l_2 P = new l_2(400);
    public static final l_2 Q = new l_2(500);
    public static final l_2 R = new l_2(600);
    public static final l_2 S = new l_2(700);
    public static final l_2 T = new l_2(800);

    public l_2(int weight) {
        super(weight);
    }
}
