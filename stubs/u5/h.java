// Stand-in for okhttp3.internal.connection.RealCall (final) under the name u5.h: holds the real Call the client makes.
package u5;

import java.io.IOException;

public class h {
    public final okhttp3.Call real;

    public h(q5.r_2 client, q.W_2 request) {
        this.real = client.newCall(request.real);
    }

    /** execute */
    public final net.HttpCall c() throws IOException {
        return new net.HttpCall(real.execute());
    }
}
