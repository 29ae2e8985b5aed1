/*
 * Captures the styling arguments for RenderHelpers.sectionTitle. When invoked with a composer, it
 * passes them on unchanged, apart from the flags value, and returns Unit.
 */
package app.plate;

public class RecordingTitleContent implements W4.e_2 {
    public final String text;
    public final int size;
    public final long color;
    public final E1.l_2 weight;
    public final int maxLines;
    public final int flags;
    public final int defaults;

    public RecordingTitleContent(String text, int size, long color, E1.l_2 weight, int maxLines, int flags, int defaults) {
        this.text = text;
        this.size = size;
        this.color = color;
        this.weight = weight;
        this.maxLines = maxLines;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        F0.p_2 composer = (F0.p_2) p0;
        ((Number) p1).intValue();
        // The low bit of flags is forced on. The stored defaults are passed separately as the
        // last argument.
        int changed = F0.b_2.t(this.flags | 1);
        // The argument order differs from the field order: the composer and the computed value
        // come between maxLines and defaults. For example, flags 0 passes F0.b_2.t(1).
        RenderHelpers.sectionTitle(text, size, color, weight, maxLines, composer, changed, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
