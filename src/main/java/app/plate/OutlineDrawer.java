/*
 * Canvas draw callback that, only while settings report paused, shades the area below a horizontal
 * hood line and draws that line across the full width; when not paused it draws nothing.
 */
package app.plate;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineDrawer implements W4.c_2 {

    public final SettingsState settings;

    public final float top;

    public final int span;

    public final float factor;

    public final float width;

    public final float height;

    public OutlineDrawer(SettingsState settingsState, float top, int span, float factor, float width, float height) {
        this.settings = settingsState;
        this.top = top;
        this.span = span;
        this.factor = factor;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object c(Object obj) {
        a1.d_2 drawScope = (a1.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        SettingsState settingsState = this.settings;
        if (settingsState.getPaused()) {
            float spanValue = this.span;
            // The line's y comes from hoodLine.h(), scaled by span and factor and then offset by
            // top. For example, 0.5 * 1000 * 0.8 + 40 = 440, so the shade covers height - 440
            // below it.
            float lineY = settingsState.hoodLine.h() * spanValue * this.factor + this.top;
            long shadeColor = Y0.D_2.c(1711276032);
            // Points and sizes are packed as two float bit patterns in one long: x or width in the
            // high 32 bits, y or height in the low 32.
            long topLeft = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
            float remaining = this.height - lineY;
            float fullWidth = this.width;
            // Shade the area below the line, then draw the line itself.
            a1.d_2.b0(drawScope, shadeColor, topLeft, ((long) Float.floatToRawIntBits(fullWidth) << 32) | (Float.floatToRawIntBits(remaining) & 4294967295L), 120);
            long lineStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
            long lineEnd = ((long) Float.floatToRawIntBits(fullWidth) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
            a1.d_2.T(drawScope, AppColors.colorIvory, lineStart, lineEnd, 6.0f, 0, 496);
        }
        return kotlin.Unit.INSTANCE;
    }
}
