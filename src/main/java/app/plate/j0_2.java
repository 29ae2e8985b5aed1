package app.plate;

/** ArgsInvoker under the name RenderHelpers uses: the restart block of buttonRow. */
public final class j0_2 extends ArgsInvoker {
    public j0_2(RecordingListener listener, R0.p_2 modifier, int changed, int kind) {
        super(listener, modifier, changed, kind);
    }
}
