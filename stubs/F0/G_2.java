// Stand-in for androidx.compose.runtime.DisposableEffectScope under its renamed name.
package F0;

public interface G_2 {
}
