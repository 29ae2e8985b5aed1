/*
 * A Runnable for delayed posting; run switches on kind and reads target as the type that kind
 * expects.
 */
package delay;

import app.calverel.glue.DashCallback;

/** A task posted with a delay; the kind picks what it does. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 7 needs target to be a DashCallback; any other type makes the cast throw
            // ClassCastException.
            case 7:
                // The timeout of tap-to-focus: a one-shot reply that has not fired yet answers false.
                ((DashCallback) target).invoke(Boolean.FALSE);
                return;
            default:
                // An unknown kind throws rather than silently doing nothing.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
