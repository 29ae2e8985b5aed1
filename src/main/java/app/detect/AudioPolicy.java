/*
 * gateForState turns a US state name into a Gate. Audio is allowed only when the name is non-null
 * and not in recordingStates. Every other case gets a Gate with allowed false and a reason.
 */
package app.detect;

import kotlin.collections.SetsKt;
import org.jetbrains.annotations.NotNull;

import strings.StateNames;

import java.util.Set;

/**
 * All-party-consent ("two-party consent") states, where voices are not recorded.
 */
public abstract class AudioPolicy {

    @NotNull
    public static final Set recordingStates;

    static {
        // The seventeen names are matched exactly, so "california" or "New hampshire" is not found
        // and gets audio allowed.
        recordingStates = SetsKt.setOf(new String[]{"California", "Connecticut", "Delaware", "Florida", "Illinois", "Maryland", "Massachusetts", "Michigan", "Missouri", "Montana", "Nevada", "New Hampshire", "Oregon", "Pennsylvania", "Washington", "Hawaii", "Maine"});
    }

    @NotNull
    public static Gate gateForState(@org.jetbrains.annotations.Nullable String state) {
        if (state == null) {
            return new Gate(null, "Audio off: your location isn't known (or isn't in the US), so voices aren't recorded.", false);
        }
        if (!recordingStates.contains(state)) {
            // An allowed gate carries an empty reason.
            return new Gate(state, "", true);
        }
        return new Gate(state, StateNames.concat("Audio off: recording voices isn't allowed in ", state, " without everyone's consent."), false);
    }
}
