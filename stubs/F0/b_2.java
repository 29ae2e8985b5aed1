// Stand-in for merged androidx.compose.runtime statics: r = Updater.set, t = updateChangedFlags, n = mutableStateOf,
// c = DisposableEffect, d/e = LaunchedEffect (with one key / two keys).
package F0;

import androidx.compose.runtime.ComposerImpl;

public final class b_2 {
    public static void r(Object composer, Object setter, Object value) {
        compose.Ui.set((ComposerImpl) composer, setter, value);
    }

    /**
     * Returns the flags unchanged, unlike Compose's updateChangedFlags, which rewrites some of
     * their bits.
     */
    public static int t(int flags) {
        return flags;
    }

    public static <T> androidx.compose.runtime.SnapshotMutableStateImpl<T> n(T value) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl<>(value);
    }

    public static void c(Object key, Object effect, Object composer) {
        ((ComposerImpl) composer).disposableEffect(key, effect);
    }

    public static void d(Object composer, Object block, Object key) {
        ((ComposerImpl) composer).launchedEffect(java.util.Arrays.asList(key), block);
    }

    public static void e(Object key1, Object key2, Object block, Object composer) {
        ((ComposerImpl) composer).launchedEffect(java.util.Arrays.asList(key1, key2), block);
    }
}
