package app.detect;

import android.graphics.RectF;

import checks.NullChecks;
import strings.StateNames;
import util.HashUtil;

/**
 * One detection: kind, box, score, note, id, label and text.
 */
public final class Detection2 {
    public final String kind;

    public final RectF box;

    public final float score;

    public final String note;

    public final int id;

    public final String label;

    public final String text;

    /**
     * Only note, label and text are null-checked here; kind and box are not checked.
     */
    public Detection2(String str, RectF rectF, float f, String str2, int i, String str3, String str4) {
        super();
        NullChecks.checkParameter("note", str2);
        NullChecks.checkParameter("label", str3);
        NullChecks.checkParameter("text", str4);
        this.kind = str;
        this.box = rectF;
        this.score = f;
        this.note = str2;
        this.id = i;
        this.label = str3;
        this.text = str4;
    }

    /** Bits 8, 0x20 and 0x40 of {@code mask} replace note, label and text with ""; id is 0. */
    public Detection2(String str, RectF rectF, float f, String str2, String str3, String str4, int mask) {
        // For example, mask 0x28 blanks the note and the label but keeps the text.
        this(str, rectF, f, (mask & 8) != 0 ? "" : str2, 0, (mask & 0x20) != 0 ? "" : str3,
                (mask & 0x40) != 0 ? "" : str4);
    }

    /**
     * Copies every field except kind, and keeps id. The RectF instance is shared with the source,
     * not copied.
     */
    public static Detection2 withKind(Detection2 detection2, String str) {
        RectF rectF = detection2.box;
        float f = detection2.score;
        String str2 = detection2.note;
        int i = detection2.id;
        String str3 = detection2.label;
        String str4 = detection2.text;
        NullChecks.checkParameter("box", rectF);
        NullChecks.checkParameter("note", str2);
        NullChecks.checkParameter("label", str3);
        NullChecks.checkParameter("text", str4);
        Detection2 m = new Detection2(str, rectF, f, str2, i, str3, str4);
        return m;
    }

    /**
     * Float.compare treats NaN scores as equal to each other, and 0.0 and -0.0 as different.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Detection2)) {
            return false;
        }
        Detection2 other = (Detection2) object;
        if (!NullChecks.areEqual(this.kind, other.kind)) {
            return false;
        } else if (!NullChecks.areEqual(this.box, other.box)) {
            return false;
        } else if (Float.compare(this.score, other.score) != 0) {
            return false;
        } else if (!NullChecks.areEqual(this.note, other.note)) {
            return false;
        } else if (this.id != other.id) {
            return false;
        } else if (!NullChecks.areEqual(this.label, other.label)) {
            return false;
        } else {
            if (!NullChecks.areEqual(this.text, other.text)) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // Mixes the same seven fields as equals, with a multiplier of 31, so equal detections hash
        // alike.
        return this.text.hashCode() + HashUtil.addString(HashUtil.addInt(this.id, HashUtil.addString(HashUtil.addFloat(this.score, (this.box.hashCode() + this.kind.hashCode() * 31) * 31, 31), 31, this.note), 31), 31, this.label);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Det(kind=");
        sb.append(this.kind);
        sb.append(", box=");
        sb.append(this.box);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", text=");
        return StateNames.appendTail(sb, this.text, ")");
    }

    /** The vehicle type under a kind (for example "SUV"), as MainActivity names it. */
    public final String getSubtype() {
        return this.label;
    }

    /** The detected kind, as SceneAnalyzer names it. */
    public final String getType() {
        return this.kind;
    }

    /** The traffic light colour, as MainActivity names it. */
    public final String getColor() {
        return this.note;
    }
}
