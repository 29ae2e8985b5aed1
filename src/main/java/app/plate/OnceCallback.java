/*
 * Guards an adapter with a flag so that whichever reply arrives first is delivered and any later
 * one is dropped.
 */
package app.plate;

import ktruntime.BooleanBox;

/**
 * A one-shot reply for tap-to-read: the service answers with (frame, box) when the tapped track
 * shows up, and the 1.2 s timeout answers (null, null). Only the first answer is passed on.
 */
public final class OnceCallback {
    public final BooleanBox fired;
    public final CallbackAdapter adapter;

    /**
     * The flag is passed in, so callbacks built on the same BooleanBox share a single delivery.
     */
    public OnceCallback(BooleanBox fired, CallbackAdapter adapter) {
        this.fired = fired;
        this.adapter = adapter;
    }

    public final void finish(Object frame, Object box) {
        if (!fired.value) {
            fired.value = true;
            adapter.invoke(frame, box);
        }
    }
}
