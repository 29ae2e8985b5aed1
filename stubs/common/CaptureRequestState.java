// Stand-in for okhttp3.Request under the name common.CaptureRequestState: a subtype of capture.CaptureRequestState.
package common;

public class CaptureRequestState extends capture.CaptureRequestState {
    public CaptureRequestState(okhttp3.Request real) {
        super(real);
    }
}
