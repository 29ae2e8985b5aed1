// Stand-in for okhttp3.Response under the name net.HttpCall: a subtype of http.HttpCall.
package net;

public class HttpCall extends http.HttpCall {
    public final HttpBody body;

    public HttpCall(okhttp3.Response real) {
        super(real);
        this.body = (HttpBody) T;
    }
}
