// Stand-in for androidx.compose.ui.autofill.AndroidAutofill (a = manager, c = view, f = bounds).
package S0;

public class b_2 {
    public A3.b_2 a;
    public q1.u_2 c;
    public final android.graphics.Rect f = new android.graphics.Rect();
}
