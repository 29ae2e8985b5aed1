// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspend.SuspendLambda: a subclass of the
// real SuspendLambda whose create takes the completion first; a completion from kotlinx.coroutines (launch) is
// handed on under the renamed type.
package suspend;

import continuations.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Unlike Kotlin's base create, which throws unless overridden, this forwards to the
        // completion-first create and wraps a completion of another type.
        return (kotlin.coroutines.Continuation) create(completion instanceof Continuation ? (Continuation) completion
                : new Completion((kotlin.coroutines.Continuation<Object>) completion), value);
    }

    /** A kotlin.coroutines.Continuation under the renamed type. */
    private static final class Completion implements Continuation {
        private final kotlin.coroutines.Continuation<Object> completion;

        Completion(kotlin.coroutines.Continuation<Object> completion) {
            this.completion = completion;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
