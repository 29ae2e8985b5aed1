// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: invoking it runs the wrapped block.
package androidx.compose.runtime.internal;

public class ComposableLambdaImpl implements W4.e_2, W4.f_2, W4.g_2 {
    public final int key;
    public final Object block;

    /**
     * tracked is dropped and key is never used on a call; Compose's version opens a restart group
     * keyed by key on each invoke.
     */
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object j(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        if (!(block instanceof kotlin.jvm.functions.Function3)) {
            return j(composer, changed);
        }
        return ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
    }

    @Override
    public Object k(Object scope, Object index, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) block).invoke(scope, index, composer, changed);
    }
}
