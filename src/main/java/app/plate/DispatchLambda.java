/*
 * Runs one of four screen-building calls from a single W4.e_2 type: caseId picks the call, and
 * three untyped slots carry its arguments. The meaning and runtime type of first, second and third
 * therefore depend on caseId. Each case casts them back before the call.
 */
package app.plate;

import app.detect.Trip;

public class DispatchLambda implements W4.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int caseId;

    /**
     * Callers must pass objects whose runtime types match the casts of the case chosen by index,
     * or j throws ClassCastException when it runs.
     */
    public DispatchLambda(Object first, Object second, Object third, int flags, int index) {
        this.caseId = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes caseId to 1 and stores listener in second and trip in third, the slots that case 1
     * casts them back from.
     */
    public DispatchLambda(SettingsState settingsState, Trip trip, RecordingListener listener, int flags) {
        this.caseId = 1;
        this.second = listener;
        this.first = settingsState;
        this.third = trip;
    }

    @Override
    public final Object j(Object ctx, Object s) {
        // Cases 0 to 2 pass F0.b_2.t(1). Any other caseId, not only 3, reaches plateField with
        // F0.b_2.t(7).
        switch (this.caseId) {
            case 0:
                F0.p_2 state = (F0.p_2) ctx;
                ((Integer) s).intValue();
                CalverelScreensKt.dashboard((SettingsState) this.first, (RecordingListener) this.second, (W4.e_2) this.third, state, F0.b_2.t(1));
                break;
            case 1:
                F0.p_2 dispatcher = (F0.p_2) ctx;
                ((Integer) s).intValue();
                CalverelScreensKt.tripDetail((SettingsState) this.first, (Trip) this.third, (RecordingListener) this.second, dispatcher, F0.b_2.t(1));
                break;
            case 2:
                F0.p_2 message = (F0.p_2) ctx;
                ((Integer) s).intValue();
                RecordingCards.manualReadCard((SettingsState) this.first, (RecordingListener) this.second, (R0.p_2) this.third, message, F0.b_2.t(1));
                break;
            default:
                F0.p_2 observer = (F0.p_2) ctx;
                ((Integer) s).intValue();
                AreaSelection.plateField((String) this.first, (W4.a_2) this.second, (W4.c_2) this.third, observer, F0.b_2.t(7));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
