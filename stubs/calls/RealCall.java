// Stand-in for okhttp3.internal.connection.RealCall under the name calls.RealCall: a subtype of u5.h.
package calls;

import java.io.IOException;

public class RealCall extends u5.h {
    public RealCall(q5.r_2 client, q.W_2 request) {
        super(client, request);
    }

    public final net.HttpCall execute() throws IOException {
        return c();
    }
}
