/*
 * Rescales a Float fraction and passes the result to the upload state's progress holder.
 */
package app.plate;

/** Scales a progress fraction into the upload state's progress range. */
public final class OverlayAlphaHandler implements StatusCallback {
    public final UploadViewModel state;

    public final boolean isNight;

    public OverlayAlphaHandler(UploadViewModel state, boolean isNight) {
        this.state = state;
        this.isNight = isNight;
    }

    @Override
    public final Object c(Object obj) {
        float scale = (Float) obj;
        // By day this maps 0..1 to 0..0.9, and at night to 0.5..0.9, so a scale of 0.5 gives 0.7.
        state.progress.i(((this.isNight ? 0.4f : 0.9f) * scale) + (this.isNight ? 0.5f : 0.0f));
        return kotlin.Unit.INSTANCE;
    }
}
