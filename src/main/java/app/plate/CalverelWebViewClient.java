/*
 * Lets the WebView load only pages whose host is exactly vendor.example; for every other URL it
 * returns true, so the WebView does not load it.
 */
package app.plate;

import kotlin.jvm.internal.Intrinsics;

public final class CalverelWebViewClient extends android.webkit.WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView v, android.webkit.WebResourceRequest r) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(r, "r");
        android.net.Uri uri = r.getUrl();
        return !Intrinsics.areEqual(uri.getHost(), "vendor.example");
    }
}
