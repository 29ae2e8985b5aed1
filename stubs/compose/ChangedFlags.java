// Stand-in for androidx.compose.runtime.updateChangedFlags under the name compose.ChangedFlags.
package compose;

public final class ChangedFlags {
    public static int update(int flags) {
        return flags;
    }

    /**
     * Returns flags unchanged, unlike Compose's updateChangedFlags, which rewrites some of the
     * changed bits.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
