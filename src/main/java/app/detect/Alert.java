/*
 * Immutable alert value made of a kind, a text and an urgent flag, compared field by field and
 * printed with all three.
 */
package app.detect;

import org.jetbrains.annotations.NotNull;

import hash.HashUtil;
import text.CameraStateUtil;

public final class Alert {
    public final boolean urgent;
    public final String kind, text;

    public Alert(String kind, String text, boolean urgent) {
        this.kind = kind;
        this.text = text;
        this.urgent = urgent;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        Alert alert = (Alert) obj;
        // The constructor accepts nulls, so this throws NullPointerException when this alert's
        // kind is null, or when the kinds match and this alert's text is null.
        return this.kind.equals(alert.kind) && this.text.equals(alert.text) && this.urgent == alert.urgent;
    }

    public int hashCode() {
        // It uses the same three fields as equals, so equal alerts get equal hashes.
        return Boolean.hashCode(this.urgent) + HashUtil.mixString(this.kind.hashCode() * 31, 31, this.text);
    }

    @NotNull
    public String toString() {
        return CameraStateUtil.startBuilder("Alert(kind=", this.kind, ", text=", this.text, ", urgent=").append(this.urgent).append(")").toString();
    }

    // The names the detection job (TaskRunnable kind 6) and MainActivity use.
    public final String getLabel() {
        return this.kind;
    }

    public final boolean getCritical() {
        return this.urgent;
    }
}
