package app.plate;

/**
 * Captures the arguments for one actionButton call and replays them every time j runs. The second
 * argument to j is cast to Integer and then ignored.
 */
public class PlayerJobInvoker implements W4.e_2 {
    public final d1.f_2 owner;
    public final String label;
    public final long timeoutMillis;
    public final boolean enabled;
    public final W4.a_2 action;
    public final int flags;
    public final int mask;

    public PlayerJobInvoker(d1.f_2 videoRecorder, String recoveryMessage, long timeoutMs, boolean showStatus, W4.a_2 onRetry, int direction, int bottomBarModifier) {
        this.owner = videoRecorder;
        this.label = recoveryMessage;
        this.timeoutMillis = timeoutMs;
        this.enabled = showStatus;
        this.action = onRetry;
        this.flags = direction;
        this.mask = bottomBarModifier;
    }

    @Override
    public final Object j(Object ctx, Object s) {
        F0.p_2 composer = (F0.p_2) ctx;
        ((Integer) s).intValue();
        // ORing in 1 means bit 0 is always set, whatever flags the constructor received.
        int changed = F0.b_2.t(this.flags | 1);
        CalverelScreensKt.actionButton(this.owner, this.label, this.timeoutMillis, this.enabled, this.action, composer, changed, this.mask);
        return I4.n_2.a;
    }
}
