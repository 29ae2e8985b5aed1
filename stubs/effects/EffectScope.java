// Stand-in for androidx.compose.runtime.DisposableEffectScope under the name effects.EffectScope.
package effects;

public interface EffectScope {
}
