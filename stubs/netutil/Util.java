// Stand-in for OkHttp's internal closeQuietly (okhttp3.internal.Util) under the name netutil.Util.
package netutil;

import java.io.Closeable;

public final class Util {
    private Util() {
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
