package app.plate;

/** ReportPanelContent under the name RenderHelpers uses: a clip card of a trip's detail. */
public final class r0_2 extends ReportPanelContent {
    public r0_2(int variant, app.detect.ClipMeta clip, RecordingListener listener) {
        super(variant, clip, listener);
    }
}
