// Stand-in for okhttp3.internal.http2.Http2Connection (final) under the name http2.ConnectionCloser: holds the real connection.
package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public class ConnectionCloser {
    public final Http2Connection real;

    public ConnectionCloser(Http2Connection real) {
        this.real = real;
    }

    /**
     * The codes are ErrorCode ordinals plus one, as R8 stored them (1 = NO_ERROR).
     */
    public final void close(int connectionCode, int streamCode, IOException cause) {
        real.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
