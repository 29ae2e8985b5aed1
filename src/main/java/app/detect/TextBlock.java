/*
 * TextBlock pairs a recognised text with its box and compares both fields by value.
 */
package app.detect;

import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

/** A text block and its box. */
public final class TextBlock {
    public final RectF box;

    public final String text;

    public TextBlock(RectF box, String text) {
        super();
        this.box = box;
        this.text = text;
    }

    /**
     * areEqual accepts nulls, so two blocks with null text and equal boxes are equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TextBlock)) {
            return false;
        }
        TextBlock other = (TextBlock) object;
        if (!Intrinsics.areEqual(this.box, other.box)) {
            return false;
        } else if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Unlike equals, this dereferences box and text, so both must be non-null to hash.
        return this.text.hashCode() + (this.box.hashCode() * 31);
    }

    public final String toString() {
        return "Block(box=" + this.box + ", text=" + this.text + ")";
    }
}
