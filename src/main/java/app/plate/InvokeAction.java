package app.plate;

/** Runs the action it wraps, so a remembered click handler can stand for a changing one. */
public final class InvokeAction implements W4.a_2 {
    public final W4.a_2 action;
    public final int kind;

    public InvokeAction(W4.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.action.d();
        return I4.n_2.a;
    }
}
