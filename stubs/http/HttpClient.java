// Stand-in for okhttp3.OkHttpClient under the name http.HttpClient: built from an HttpClientBuilder.
package http;

public class HttpClient extends net.HttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toReal());
    }
}
