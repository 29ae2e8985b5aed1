// Stand-in for androidx.compose.runtime.CompositionLocalMap (opaque).
package androidx.compose.runtime;

public interface CompositionLocalMap {
}
