/*
 * Redraws one of two bodies, picked by mode. Modes 0 and 1 both call ClipPlayer.feedForm with
 * formState cast to FormState and callbacks cast to RecordingListener. Any other mode casts the
 * same two fields to a W4.a_2 and an N0.e_2 for CalverelScreensKt.sheetHeader.
 */
package app.plate;

public class ThemedContent implements W4.e_2 {
    public final int mode;
    public final Object formState;
    public final Object callbacks;
    public final int flags;

    public ThemedContent(int flags, int mode, Object formState, Object callbacks) {
        this.mode = mode;
        this.formState = formState;
        this.callbacks = callbacks;
        // On every redraw the flags are passed with bit 0 set. Example: 6 becomes 7.
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                FormState formState = (FormState) this.formState;
                RecordingListener recordingListener = (RecordingListener) this.callbacks;
                F0.p_2 composer = (F0.p_2) obj;
                ((Number) obj2).intValue();
                ClipPlayer.feedForm(formState, recordingListener, composer, F0.b_2.t(this.flags | 1));
                break;
            }
            case 1: {
                FormState formState = (FormState) this.formState;
                RecordingListener recordingListener = (RecordingListener) this.callbacks;
                F0.p_2 composer = (F0.p_2) obj;
                ((Number) obj2).intValue();
                ClipPlayer.feedForm(formState, recordingListener, composer, F0.b_2.t(this.flags | 1));
                break;
            }
            default: {
                // The fields are typed Object, so a wrong pairing shows up only here, as a
                // ClassCastException on the first call.
                W4.a_2 noArgFunction = (W4.a_2) this.formState;
                N0.e_2 composableLambda = (N0.e_2) this.callbacks;
                F0.p_2 composer = (F0.p_2) obj;
                ((Number) obj2).intValue();
                CalverelScreensKt.sheetHeader(noArgFunction, composableLambda, composer, F0.b_2.t(this.flags | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
