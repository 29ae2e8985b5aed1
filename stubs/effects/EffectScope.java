// Stand-in for androidx.compose.runtime.DisposableEffectScope under the name effects.EffectScope (a subtype of F0.G_2).
package effects;

public interface EffectScope extends F0.G_2 {
}
