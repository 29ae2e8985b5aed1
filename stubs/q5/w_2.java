// Stand-in for okhttp3.Response (final) under the name q5.w_2: holds the real response.
package q5;

import java.io.Closeable;

public class w_2 implements Closeable {
    public final okhttp3.Response real;

    /** body */
    public final y_2 T;

    public w_2(okhttp3.Response real) {
        this.real = real;
        okhttp3.ResponseBody body = real.body();
        this.T = body == null ? null : new net.HttpBody(body);
    }

    /** isSuccessful */
    public final boolean b() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
