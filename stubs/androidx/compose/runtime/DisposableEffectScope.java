// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect block.
package androidx.compose.runtime;

public class DisposableEffectScope implements F0.G_2, effects.EffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();
}
