// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: an opaque value handed to the node setters.
package androidx.compose.runtime;

public final class LocalMapImpl implements F0.m0_2 {
}
