/*
 * A two-argument callback whose j casts its first argument to F0.p_2 and calls one RecordingCards
 * function again with the stored owner and changed value. The kind chosen at construction fixes
 * which function runs, and so the type that owner must have: Controller for kinds 0 to 6, and
 * MainViewModel for any other kind.
 */
package app.plate;

/**
 * Restart lambda picking a call by kind: 0, 1 and 6 call RecordingCards.hazardCard, 2 and 3 call RecordingCards.sosButton, 4 and 5 call
 * RecordingCards.plateCandidateCard, and any other kind calls RecordingCards.smallWindowContent.
 */
public final class ComposeStep implements W4.e_2 {
    public final int kind;
    /**
     * A non-null owner of the wrong type for the kind makes the cast in j throw
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Passed on with its lowest bit set, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public ComposeStep(
            int changed,
            int kind,
            Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // In every case the second argument's value is thrown away after the Integer cast, so a
        // non-Integer there throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                RecordingCards.hazardCard((Controller) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                RecordingCards.hazardCard((Controller) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                RecordingCards.sosButton((Controller) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                RecordingCards.sosButton((Controller) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                RecordingCards.plateCandidateCard((Controller) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                RecordingCards.plateCandidateCard((Controller) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                RecordingCards.hazardCard((Controller) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Any kind outside 0 to 6, negative kinds included, lands here.
            default:
                ((Integer) obj2).intValue();
                RecordingCards.smallWindowContent((MainViewModel) owner, (F0.p_2) obj, F0.b_2.t(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

}
