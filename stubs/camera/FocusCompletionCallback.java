// Stand-in for FocusMeteringControl's capture-result listener (R8-renamed).
package camera;

public class FocusCompletionCallback {
    public final FocusMeteringHandler handler;
    public final boolean autoFocusOn;
    public final long sessionTimestamp;

    public FocusCompletionCallback(FocusMeteringHandler handler, boolean autoFocusOn, long sessionTimestamp) {
        this.handler = handler;
        this.autoFocusOn = autoFocusOn;
        this.sessionTimestamp = sessionTimestamp;
    }
}
