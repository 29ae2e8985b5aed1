// Stand-in for androidx.compose.ui.platform.AndroidComposeView (a View) under the name platform.EffectTarget.
package platform;

public abstract class EffectTarget extends android.view.View {
    public EffectTarget(android.content.Context context) {
        super(context);
    }
}
