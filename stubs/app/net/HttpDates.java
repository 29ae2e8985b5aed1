// Stand-in for OkHttp's GMT time zone for HTTP dates (okhttp3.internal.Util.UTC) under the name app.net.HttpDates.
package app.net;

import java.util.TimeZone;

public final class HttpDates {
    private HttpDates() {
    }

    public static final TimeZone gmt = okhttp3.internal.Util.UTC;
}
