// Stand-in for androidx.compose.foundation.lazy.LazyListScope: every item is composed at once, in order.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.ComposerImpl;

public class LazyListScopeImpl implements lazy.LazyListScope, lazylist.LazyListScope {
    private final ComposerImpl composer;

    public LazyListScopeImpl(Object composer) {
        this.composer = (ComposerImpl) composer;
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        // Key and contentType are ignored; a Compose lazy list uses them to keep and reuse items.
        for (int i = 0; i < count; i++) {
            composer.startReplaceGroup(-1);
            ((kotlin.jvm.functions.Function4) itemContent).invoke(q0.b_2.INSTANCE, i, composer, 0);
            composer.endGroup(false);
        }
    }
}
