// Stand-in for okhttp3.Request under the name capture.CaptureRequestState: a subtype of q.W_2.
package capture;

public class CaptureRequestState extends q.W_2 {
    public CaptureRequestState(okhttp3.Request real) {
        super(real);
    }
}
