// Stand-in for androidx.compose.ui.platform.AndroidComposeView (a View) under the name platform.ViewTarget.
package platform;

public abstract class ViewTarget extends android.view.View {
    public ViewTarget(android.content.Context context) {
        super(context);
    }
}
