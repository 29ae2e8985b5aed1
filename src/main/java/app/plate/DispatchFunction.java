/*
 * Wraps RecordingCards.plateEditor as a two-argument function object, so a holder of a W4.e_2 can
 * render the editor for one vehicle; the second argument is ignored and Unit is always returned.
 */
package app.plate;

/**
 * Composable wrapper that passes the stored vehicle and listener, with the composer from the first
 * argument, to RecordingCards.plateEditor.
 */
public final class DispatchFunction implements W4.e_2 {

    public final int variant;

    public final app.detect.VehicleInfo vehicle;

    public final RecordingListener listener;

    /**
     * The third constructor argument is discarded; only vehicle, listener and variant are kept.
     */
    public DispatchFunction(app.detect.VehicleInfo vehicle, RecordingListener listener, int ignored, int variant) {
        this.variant = variant;
        this.vehicle = vehicle;
        this.listener = listener;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        F0.p_2 composer = (F0.p_2) obj;
        // Both branches make the identical call, so the variant value does not change what is
        // rendered.
        switch (this.variant) {
            case 0: {
                int changed = F0.b_2.t(9);
                RecordingCards.plateEditor(this.vehicle, this.listener, composer, changed);
                break;
            }
            default: {
                int changed = F0.b_2.t(9);
                RecordingCards.plateEditor(this.vehicle, this.listener, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
