// Stand-in for FocusMeteringControl's timeout runnables (R8-renamed): kind 2 the 5 s check, 3 the auto-cancel.
package camera;

public final class FocusTimeoutTask implements Runnable {
    public final FocusMeteringHandler handler;
    public final long requestId;
    public final int kind;

    public FocusTimeoutTask(FocusMeteringHandler handler, long requestId, int kind) {
        this.handler = handler;
        this.requestId = requestId;
        this.kind = kind;
    }

    /** Only the newest request's timers act: the handler's request times out. */
    @Override
    public void run() {
        // Both kinds only set timedOut; nothing is cancelled or completed.
        if (handler.requestId == requestId) {
            handler.timedOut = true;
        }
    }
}
