package app.plate;

/** SettingSink under the name RenderHelpers uses: the preview area selection (kind 0). */
public final class b0_2 extends SettingSink {
    public b0_2(RecordingListener listener, int kind) {
        super(listener, kind);
    }
}
