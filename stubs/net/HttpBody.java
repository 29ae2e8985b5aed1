// Stand-in for okhttp3.ResponseBody under the name net.HttpBody: a subtype of http.HttpBody.
package net;

public class HttpBody extends http.HttpBody {
    public HttpBody(okhttp3.ResponseBody real) {
        super(real);
    }
}
