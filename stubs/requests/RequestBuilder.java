// Stand-in for okhttp3.Request.Builder under the name requests.RequestBuilder: a subtype of A1.s_2.
package requests;

public class RequestBuilder extends A1.s_2 {
    public RequestBuilder(int mask) {
        super(mask);
    }

    public final void url(String url) {
        E(url);
    }

    public final void header(String name, String value) {
        t(name, value);
    }

    public final void method(String method, okhttp3.RequestBody body) {
        v(method, body);
    }

    public final common.CaptureRequestState build() {
        return h();
    }
}
