/*
 * A two-argument Kotlin function that merges frame and box into one ktcore.Pair and passes it to
 * the IndexCallback held in target, returning Unit.
 */
package app.plate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ktcore.Pair;
import ktfunctions.IndexCallback;

/**
 * Turns a two-value answer into a one-value callback. Kind 0 passes (frame, box) on as one Pair,
 * or null when there is no frame.
 */
public final class CallbackAdapter implements Function2 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object frame, Object box) {
        ((IndexCallback) target).invoke(frame == null || box == null ? null : new Pair(frame, box));
        return Unit.INSTANCE;
    }
}
