package app.plate;

/** Restart lambda that calls the AppTheme.backdrop composable again with the captured modifier and value. */
public final class PlateCoverJob implements W4.e_2 {
    public final R0.p_2 source;

    public final float coverAlpha;

    public PlateCoverJob(R0.p_2 source, float coverAlpha, int flags) {
        this.source = source;
        this.coverAlpha = coverAlpha;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Re-runs with the captured source and alpha; the incoming changed value is only
        // type-checked, never read.
        AppTheme.backdrop(this.source, this.coverAlpha, (F0.p_2) composer, F0.b_2.t(1));
        return kotlin.Unit.INSTANCE;
    }
}
