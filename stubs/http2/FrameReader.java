// Stand-in for okhttp3.internal.http2.Http2Reader (final) under the name http2.FrameReader: holds the real reader.
package http2;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.internal.http2.Http2Reader;

public class FrameReader implements Closeable {
    public final Http2Reader real;

    public FrameReader(Http2Reader real) {
        this.real = real;
    }

    /**
     * nextFrame; the handler must be an Http2Reader.Handler.
     */
    public final boolean readFrame(boolean requireSettings, Object handler) throws IOException {
        return real.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
