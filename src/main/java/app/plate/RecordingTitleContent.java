package app.plate;

public class RecordingTitleContent implements W4.e_2 {
    public final String title;
    public final int iconRes;
    public final long clip;
    public final E1.l_2 eventBounds;
    public final int eventDuration;
    public final int eventBrightness;
    public final int $$changed;

    public RecordingTitleContent(String title, int iconRes, long clip, E1.l_2 eventBounds, int eventDuration, int eventBrightness, int $$changed) {
        this.title = title;
        this.iconRes = iconRes;
        this.clip = clip;
        this.eventBounds = eventBounds;
        this.eventDuration = eventDuration;
        this.eventBrightness = eventBrightness;
        this.$$changed = $$changed;
    }

    /**
     * p1 is unboxed but never used. A p1 that is not a Number still throws ClassCastException.
     */
    @Override
    public final Object j(Object p0, Object p1) {
        F0.p_2 composer = (F0.p_2) p0;
        ((java.lang.Number) p1).intValue();
        // The low bit of eventBrightness is forced on. The stored $$changed is passed separately
        // as the last argument.
        int $$changed = F0.b_2.t(this.eventBrightness | 1);
        RenderHelpers.labelText(title, iconRes, clip, eventBounds, eventDuration, composer, $$changed, this.$$changed);
        return I4.n_2.a;
    }
}
