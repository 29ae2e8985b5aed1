/*
 * Captures every argument of one actionButton call and replays it when j runs. Callers build the
 * button content once and invoke it later with a context object.
 */
package app.plate;

public class PlayerJobInvoker implements W4.e_2 {
    public final d1.f_2 icon;
    public final String label;
    public final long tint;
    public final boolean active;
    public final W4.a_2 onClick;
    public final int flags;
    public final int defaults;

    public PlayerJobInvoker(d1.f_2 icon, String label, long tint, boolean active, W4.a_2 onClick, int flags, int defaults) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.active = active;
        this.onClick = onClick;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object ctx, Object s) {
        F0.p_2 composer = (F0.p_2) ctx;
        ((Integer) s).intValue();
        // The flags are ORed with 1 before conversion, so the lowest bit is set even when the
        // constructor received 0. The defaults value is passed through unchanged.
        int changed = F0.b_2.t(this.flags | 1);
        CalverelScreensKt.actionButton(this.icon, this.label, this.tint, this.active, this.onClick, composer, changed, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
