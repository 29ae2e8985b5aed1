// Stand-in for androidx.compose.ui.window.DialogLayout (P = its composition).
package Q1;

public class u_2 extends android.view.View {
    public q1.f1_2 P;

    public u_2(android.content.Context context) {
        super(context);
    }
}
