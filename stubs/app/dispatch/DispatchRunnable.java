// Stand-in for a Compose UI runnable (R8-renamed; kind 9 runs the owner's queued text-input commands).
package app.dispatch;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public DispatchRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The queued commands need the real input method; here the pending marker is only cleared. */
    @Override
    public void run() {
        if (owner instanceof app.textinput.PlatformTextInput) {
            app.textinput.PlatformTextInput input = (app.textinput.PlatformTextInput) owner;
            input.commandQueue.size = 0;
            input.pendingRunnable = null;
        }
    }
}
