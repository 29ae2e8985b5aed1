// Stand-in for androidx.compose.ui.viewinterop.AndroidView (b): creates the view once (kept by position) and records it.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.ComposerImpl;

public final class a_2 {
    private static final class Held {
        final Object view;

        Held(Object view) {
            this.view = view;
        }
    }

    public static void b(Object factory, Object modifier, Object update, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Object held = c.rememberedValue();
        if (!(held instanceof Held)) {
            held = new Held(((kotlin.jvm.functions.Function1) factory).invoke(c.consume(q1.N_2.b)));
            c.updateRememberedValue(held);
            // Nothing is drawn here, so a TextureView never gets a surface from a window: it is handed one.
            Object created = ((Held) held).view;
            if (created instanceof android.view.TextureView
                    && ((android.view.TextureView) created).getSurfaceTextureListener() != null) {
                ((android.view.TextureView) created).getSurfaceTextureListener()
                        .onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 1, 1);
            }
        }
        Object view = ((Held) held).view;
        if (update != null) {
            ((kotlin.jvm.functions.Function1) update).invoke(view);
        }
        // A web page is drawn by no one here: the view shows the address it loaded.
        String shown = view instanceof android.webkit.WebView ? " " + ((android.webkit.WebView) view).getUrl() : "";
        compose.Ui.applyModifier(c.leaf(new compose.UiNode("view", view == null ? null : view.getClass().getSimpleName() + shown)), modifier);
    }
}
