package app.plate;

/** PlayerCommandAction under the name RenderHelpers uses: the record (0) and save (1) buttons. */
public final class h0_2 extends PlayerCommandAction {
    public h0_2(RecordingListener listener, int id) {
        super(listener, id);
    }
}
