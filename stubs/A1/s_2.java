// Stand-in for okhttp3.Request.Builder under the name A1.s_2: holds the real builder.
package A1;

public class s_2 {
    public final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    /**
     * The argument is R8's default-argument mask and is not used.
     */
    public s_2(int mask) {
    }

    /** url */
    public final void E(String url) {
        real.url(url);
    }

    /** header */
    public final void t(String name, String value) {
        real.header(name, value);
    }

    /** method */
    public final void v(String method, okhttp3.RequestBody body) {
        real.method(method, body);
    }

    /** build */
    public final common.CaptureRequestState h() {
        return new common.CaptureRequestState(real.build());
    }
}
