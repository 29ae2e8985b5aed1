/*
 * Value type for a tag chip's title, color and icon, with equality over all three fields. The
 * color is kept as a packed long. The Compose constructor converts a Compose Color's value through
 * graphics.Colors.fromLong and then delegates to the primary constructor.
 */
package app.plate;

import graphics.BrushFactory;
import helpers.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import vector.VectorImage;

/** Title, color and icon of a tag chip. */
public final class TagStyle {
    public final String title;
    public final long color;
    public final VectorImage icon;

    public TagStyle(String title, long color, VectorImage vectorImage) {
        this.title = title;
        this.color = color;
        this.icon = vectorImage;
    }

    /** The colour as a Compose Color (MainActivity.detectionLabel). */
    public TagStyle(String title, androidx.compose.ui.graphics.Color color, VectorImage vectorImage) {
        this(title, graphics.Colors.fromLong(color.value), vectorImage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagStyle)) {
            return false;
        }
        TagStyle tagStyle = (TagStyle) obj;
        // Colors are compared with BrushFactory.equalsValue rather than with ==.
        if (!Intrinsics.areEqual(this.title, tagStyle.title) || !BrushFactory.equalsValue(this.color, tagStyle.color) || !Intrinsics.areEqual(this.icon, tagStyle.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both title and icon are dereferenced, so a null in either makes hashCode throw.
        return this.icon.hashCode() + HashUtil.mix(this.color, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The color is formatted through BrushFactory.describe rather than printed as a raw long.
        return "TagStyle(title=" + this.title + ", color=" + BrushFactory.describe(this.color) + ", icon=" + this.icon + ")";
    }

    public final String getLabel() {
        return this.title;
    }
}
