/*
 * When invoked, calls one listener method with the stored clip: kind 0 reports it as started, any
 * other kind as deleted. Nothing reaches the listener before invoke.
 */
package app.plate;

import app.detect.ClipMeta;

import functions.NoArgFunction;
import kotlin.Unit;

/** A deferred notification that forwards its clip to the bound [target]. */
public final class DeferredCall implements NoArgFunction {
    public final int kind;
    public final RecordingListener target;
    public final ClipMeta argument;

    public DeferredCall(int kind, ClipMeta argument, RecordingListener target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                target.onClipStarted(argument);
                break;
            default:
                target.onClipDeleted(argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
