// Stand-in for androidx.compose.ui.platform.AndroidComposeView (a View).
package q1;

public class u_2 extends android.view.View {
    public u_2(android.content.Context context) {
        super(context);
    }
}
