package app.plate;

/** PlayerJobInvoker under the name RenderHelpers uses: the restart block of actionButton. */
public final class g0_2 extends PlayerJobInvoker {
    public g0_2(d1.f_2 icon, String label, long tint, boolean active, W4.a_2 onClick, int changed, int defaults) {
        super(icon, label, tint, active, onClick, changed, defaults);
    }
}
