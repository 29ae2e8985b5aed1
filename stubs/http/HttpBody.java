// Stand-in for okhttp3.ResponseBody under the name http.HttpBody: a subtype of q5.y_2.
package http;

public class HttpBody extends q5.y_2 {
    public HttpBody(okhttp3.ResponseBody real) {
        super(real);
    }
}
