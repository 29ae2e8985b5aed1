/*
 * Captures iconCard's arguments so the composer can re-run the card later with the same modifier,
 * content and flags.
 */
package app.plate;

/**
 * The restart block of RenderHelpers.iconCard. FrameTransform
 * kind 0 is the same block for ContentFrame, but it holds the content as a ComposableLambda, and
 * the cards' contents here are plain N0.e_2, so this one keeps the types iconCard takes.
 */
public final class IconCardRestart implements W4.e_2 {
    public final R0.p_2 modifier;
    public final N0.e_2 content;
    public final int changed;
    public final int defaults;

    public IconCardRestart(R0.p_2 modifier, N0.e_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        F0.p_2 composer = (F0.p_2) obj;
        ((Number) obj2).intValue();
        // changed has its low bit set before it is passed through F0.b_2.t, and defaults passes
        // through unchanged.
        RenderHelpers.iconCard(this.modifier, this.content, composer, F0.b_2.t(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
