// Stand-in for androidx.compose.runtime.Updater / updateChangedFlags under the name runtime.Updater.
package runtime;

public final class Updater {
    public static void set(Object composer, Object setter, Object value) {
        F0.b_2.r(composer, setter, value);
    }

    /**
     * Returns flags unchanged here, unlike Compose's updateChangedFlags, which rewrites their
     * bits.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int update(int flags) {
        return flags;
    }
}
