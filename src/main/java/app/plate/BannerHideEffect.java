/*
 * A suspend lambda written out as a state machine. Label 0 starts a 5-second delay and label 1
 * resumes after it, and both paths end by setting hidden to true. create and j make a fresh copy
 * for each launch, so label always starts at 0.
 */
package app.plate;

import continuations.Continuation;

import kotlin.Unit;
import suspend.SuspendLambda;

/** statusMessage's effect: once the banner has shown for 5 s it sets hidden, so the banner goes away. */
public final class BannerHideEffect extends SuspendLambda implements W4.e_2 {
    public final F0.a0_2 hidden;
    public int label;

    public BannerHideEffect(F0.a0_2 hidden, Continuation completion) {
        // Arity 2: the scope and the continuation.
        super(2, completion);
        this.hidden = hidden;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BannerHideEffect(this.hidden, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((BannerHideEffect) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // If delay suspends, the coroutine later resumes into case 1. If it returns at
                // once, control falls through and sets hidden right away.
                if (kotlinx.coroutines.DelayKt.delay(5000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled delay resumes with a failure, which throws here, so hidden is left
                // unchanged.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.hidden.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
