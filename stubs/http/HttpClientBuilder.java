// Stand-in for okhttp3.OkHttpClient.Builder under the name http.HttpClientBuilder: holds the real builder.
package http;

import java.util.concurrent.TimeUnit;

public final class HttpClientBuilder {
    public final okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();

    /**
     * The write timeout in milliseconds, set directly by callers; 0 keeps OkHttp's default.
     */
    public int extraTimeoutMillis;

    /**
     * The read timeout.
     */
    public final void setTimeout(long duration, TimeUnit unit) {
        real.readTimeout(duration, unit);
    }

    public final okhttp3.OkHttpClient.Builder toReal() {
        if (extraTimeoutMillis > 0) {
            real.writeTimeout(extraTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        return real;
    }
}
