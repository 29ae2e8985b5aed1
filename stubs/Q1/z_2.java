// Stand-in for androidx.compose.ui.window.PopupLayout (P = composition, d0 = the WindowManager).
package Q1;

public class z_2 extends android.view.View {
    public q1.f1_2 P;
    public android.view.WindowManager d0;

    public z_2(android.content.Context context) {
        super(context);
    }
}
