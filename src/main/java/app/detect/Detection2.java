/*
 * Holds one immutable detection result made of a kind, a box, a score, three text fields and an
 * id, with value equality over all seven fields. The masked constructor blanks the chosen text
 * fields and sets id to 0, and withKind copies a detection under another kind.
 */
package app.detect;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import strings.StateNames;
import util.HashUtil;

public final class Detection2 {
    public final String kind;

    public final RectF box;

    public final float score;

    public final String note;

    public final int id;

    public final String label;

    public final String text;

    /**
     * note, label and text are checked for null; kind and box are not checked here, but hashCode
     * dereferences both, so they must not be null.
     */
    public Detection2(String kind, RectF box, float score, String note, int id, String label, String text) {
        super();
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.box = box;
        this.score = score;
        this.note = note;
        this.id = id;
        this.label = label;
        this.text = text;
    }

    /** Bits 8, 0x20 and 0x40 of {@code mask} replace note, label and text with ""; id is 0. */
    public Detection2(String kind, RectF box, float score, String note, String label, String text, int mask) {
        // For example, mask 0x28 blanks note and label and keeps text, while mask 0 keeps all
        // three.
        this(kind, box, score, (mask & 8) != 0 ? "" : note, 0, (mask & 0x20) != 0 ? "" : label,
                (mask & 0x40) != 0 ? "" : text);
    }

    /**
     * Copies every field except kind. For example, a copy of a "car" detection made with kind
     * "truck" keeps its box, score, id and text.
     */
    public static Detection2 withKind(Detection2 detection2, String kind) {
        RectF box = detection2.box;
        float score = detection2.score;
        String note = detection2.note;
        int id = detection2.id;
        String label = detection2.label;
        String text = detection2.text;
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        return new Detection2(kind, box, score, note, id, label, text);
    }

    /**
     * Fields are compared in declaration order. Score uses Float.compare, so two NaN scores count
     * as equal, while 0.0 and -0.0 do not.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Detection2)) {
            return false;
        }
        Detection2 other = (Detection2) object;
        if (!Intrinsics.areEqual(this.kind, other.kind)) {
            return false;
        } else if (!Intrinsics.areEqual(this.box, other.box)) {
            return false;
        } else if (Float.compare(this.score, other.score) != 0) {
            return false;
        } else if (!Intrinsics.areEqual(this.note, other.note)) {
            return false;
        } else if (this.id != other.id) {
            return false;
        } else if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            return true;
        }
    }

    public final int hashCode() {
        // Every field that equals compares feeds into the hash, starting from kind and box, so
        // equal detections hash alike.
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
