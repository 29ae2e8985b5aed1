// Stand-in for okhttp3.RequestBody under the name q5.u_2 (a body of bytes): a real RequestBody that hands on to the one OkHttp makes.
package q5;

import java.io.IOException;

public class u_2 extends okhttp3.RequestBody {
    public final okhttp3.RequestBody real;

    protected u_2(okhttp3.RequestBody real) {
        this.real = real;
    }

    /**
     * The first byteCount bytes of content.
     */
    public u_2(n_2 mediaType, int byteCount, byte[] content) {
        this(okhttp3.RequestBody.create(content, mediaType == null ? null : mediaType.real, 0, byteCount));
    }

    @Override
    public okhttp3.MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return real.contentLength();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }
}
