// Stand-in for okhttp3.ResponseBody under the name q5.y_2: a real ResponseBody that hands on to the response's own body.
package q5;

import java.io.IOException;

public class y_2 extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody real;

    public y_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public okio.BufferedSource source() {
        return real.source();
    }

    /** bytes */
    public final byte[] a() throws IOException {
        return bytes();
    }

    /** string */
    public final String n() throws IOException {
        return string();
    }
}
