/*
 * Builds Mappers around one string value. Kinds 0 and 1 both append the value to a clip's caption;
 * any other kind builds the web view that shows the online feed.
 */
package app.calverel.glue;

import app.detect.ClipMeta;

import functions.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.plate.CalverelWebViewClient;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import kotlin.text.StringsKt;

public final class FeedSetup implements Mapper {
    public final int kind;
    public final String value;

    public FeedSetup(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // Mapper
    public final Object map(Object input) {
        switch (this.kind) {
            case 0:
                ClipMeta clipMeta = (ClipMeta) input;
                Intrinsics.checkNotNullParameter(clipMeta, "it");
                // The value goes on a new line and the result is trimmed, so an empty caption plus
                // "bump" gives "bump" with no leading newline.
                return ClipMeta.copyWith(clipMeta, null, false, 0L, null, StringsKt.trim(clipMeta.caption + "\n" + this.value).toString(), 255);
            case 1:
                ClipMeta clipMeta2 = (ClipMeta) input;
                Intrinsics.checkNotNullParameter(clipMeta2, "it");
                return ClipMeta.copyWith(clipMeta2, null, false, 0L, null, StringsKt.trim(clipMeta2.caption + "\n" + this.value).toString(), 255);
            default:
                Context context = (Context) input;
                Intrinsics.checkNotNullParameter(context, "cx");
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(true);
                webView.setWebViewClient(new CalverelWebViewClient());
                // The session cookie is set only for a non-empty value, and it is marked Secure
                // and HttpOnly. The feed page loads either way.
                if (this.value.length() > 0) {
                    CookieManager.getInstance().setCookie("https://roadeye.example", "fs=" + this.value + "; Path=/; Secure; HttpOnly");
                }
                webView.loadUrl("https://roadeye.example/calverel-feed/?app=1");
                return webView;
        }
    }
}
