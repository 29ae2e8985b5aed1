// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its renamed name.
package F0;

public interface m0_2 extends androidx.compose.runtime.CompositionLocalMap, runtime.CompositionLocalMap {
}
