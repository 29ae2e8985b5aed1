package app.detect;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import strings.StateNames;

/** Decision of the recording gate. Never dead-ends: [reason] says why audio is off. */
public final class Gate {

    /**
     * False means audio is off. AudioPolicy never pairs false with an empty reason.
     */
    public final boolean allowed;

    /** US state name this decision was made for (null = location unknown or not in the US). */
    @org.jetbrains.annotations.Nullable
    public final String state;

    /** Human-readable reason. Empty when [allowed]. */
    @NotNull
    public final String reason;

    /**
     * Argument order is state, reason, allowed. Only reason is null-checked, so state may be null.
     */
    public Gate(@org.jetbrains.annotations.Nullable String state, @NotNull String reason, boolean allowed) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.allowed = allowed;
        this.state = state;
        this.reason = reason;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gate)) {
            return false;
        }
        Gate gate = (Gate) obj;
        return this.allowed == gate.allowed && Intrinsics.areEqual(this.state, gate.state) && Intrinsics.areEqual(this.reason, gate.reason);
    }

    /**
     * Uses the same three fields as equals. A null state adds 0.
     */
    public int hashCode() {
        int hash = Boolean.hashCode(this.allowed) * 31;
        return this.reason.hashCode() + ((hash + (this.state == null ? 0 : this.state.hashCode())) * 31);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("Gate(allowed=").append(this.allowed).append(", state=").append(this.state).append(", reason=");
        return StateNames.finish(sb, this.reason, ")");
    }

    /** MainActivity's name for allowed. */
    public boolean getSupported() {
        return this.allowed;
    }
}
