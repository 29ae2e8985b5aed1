// Stand-in for okhttp3.internal.connection.RealCall under the name net.call.RealCall: a subtype of calls.RealCall.
package net.call;

public class RealCall extends calls.RealCall {
    public RealCall(q5.r_2 client, q.W_2 request) {
        super(client, request);
    }
}
