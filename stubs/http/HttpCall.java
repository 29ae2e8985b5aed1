// Stand-in for okhttp3.Response under the name http.HttpCall: a subtype of q5.w_2.
package http;

public class HttpCall extends q5.w_2 {
    public final HttpBody body;

    public HttpCall(okhttp3.Response real) {
        super(real);
        this.body = (HttpBody) T;
    }

    public final boolean isSuccessful() {
        return b();
    }
}
