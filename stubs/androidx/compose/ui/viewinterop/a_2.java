// Stand-in for androidx.compose.ui.viewinterop.AndroidView (b): creates the view once (remembered by position, so a
// new one, from the factory, once it has left the tree and comes back) and records it; a WebView shows its page's text.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.ComposerImpl;

public final class a_2 {
    private static final class Held {
        final Object view;

        Held(Object view) {
            this.view = view;
        }
    }

    /** The text of the page each WebView loaded. */
    private static final java.util.Map<Object, String> PAGES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The page at the view's address, as a WebView loads it (with the cookies CookieManager holds for it), as text. */
    private static String load(Object view) {
        String url = ((android.webkit.WebView) view).getUrl();
        try {
            java.net.URLConnection page = new java.net.URL(url).openConnection();
            String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
            if (cookie != null) {
                page.setRequestProperty("Cookie", cookie);
            }
            try (java.io.InputStream in = page.getInputStream()) {
                String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                return " · " + html.replaceAll("(?s)<head>.*</head>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            }
        } catch (java.io.IOException e) {
            // A failed fetch is shown as text too and, being cached in PAGES, is never retried for
            // that view.
            return " · can't load the page: " + e;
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
        // A web page is drawn by no one here: the view shows the address it loaded and the page's text as it loaded it.
        String shown = view instanceof android.webkit.WebView web ? " " + web.getUrl() + PAGES.computeIfAbsent(web, a_2::load) : "";
        compose.Ui.applyModifier(c.leaf(new compose.UiNode("view", view == null ? null : view.getClass().getSimpleName() + shown)), modifier);
    }
}
