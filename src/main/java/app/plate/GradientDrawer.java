package app.plate;

import drawing.DrawContext;
import graphics.BrushFactory;
import graphics.ColorUtils;
import graphics.GradientBrush;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kt.functions.IndexCallback;

import java.util.List;

/** Fills the canvas with a top-to-bottom three-stop gradient whose alpha scales with the given factor. */
public final class GradientDrawer implements IndexCallback {
    public final float alpha;

    public GradientDrawer(float alpha) {
        this.alpha = alpha;
    }

    @Override // IndexCallback
    public final Object invoke(Object drawScope) {
        DrawContext drawContext = (DrawContext) drawScope;
        float alpha = this.alpha;
        // Stop alphas are 0.35, 0.72 and 0.96 times the factor: a factor of 0.5 gives 0.175, 0.36
        // and 0.48, and 0 makes the fill fully clear.
        List stops = CollectionsKt.listOf(new BrushFactory[]{new BrushFactory(BrushFactory.withAlpha(ColorUtils.fromInt(1427376674), 0.35f * alpha)), new BrushFactory(BrushFactory.withAlpha(ColorUtils.fromLong(2953972256L), 0.72f * alpha)), new BrushFactory(BrushFactory.withAlpha(ColorUtils.fromLong(4111140372L), 0.96f * alpha))});
        // Offsets pack x and y as float bits into one long: start (0, 0), end (0, infinity).
        long start = (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        DrawContext.drawRectDefault(drawContext, new GradientBrush(stops, start, (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32)), 0L, 0L, 0.0f, null, 126);
        return Unit.INSTANCE;
    }
}
