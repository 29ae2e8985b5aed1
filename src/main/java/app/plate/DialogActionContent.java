/*
 * Bundles a listener, a SettingsState and an offset into a two-argument function. When called with
 * a composer, it runs one of three card renderers chosen by variant and returns Unit. Every branch
 * passes the same arguments: F0.b_2.t(offset | 1) first, then the composer, listener and
 * dialogState.
 */
package app.plate;

/**
 * The renderer is chosen by variant: 0 uses RenderHelpers.aboutHeader, 1 uses RecordingCards.tappedVehicleCard, and any
 * other value uses RecordingCards.sosPanel.
 */
public class DialogActionContent implements W4.e_2 {
    public final int variant;
    public final RecordingListener listener;
    public final SettingsState dialogState;
    public final int offset;

    public DialogActionContent(int offset, RecordingListener listener, SettingsState dialogState) {
        // This constructor always selects the RecordingCards.tappedVehicleCard branch.
        this.variant = 1;
        this.listener = listener;
        this.dialogState = dialogState;
        this.offset = offset;
    }

    /**
     * The parameter order differs from the other constructor: dialogState comes first here and
     * variant comes last.
     */
    public DialogActionContent(SettingsState dialogState, RecordingListener listener, int offset, int variant) {
        this.variant = variant;
        this.dialogState = dialogState;
        this.listener = listener;
        this.offset = offset;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        int changedFlags;
        F0.p_2 composer = (F0.p_2) p0;
        ((Number) p1).intValue();
        switch (variant) {
            case 0:
                // offset | 1 sets the lowest bit, so offset 6 becomes 7 and offset 7 stays 7.
                changedFlags = F0.b_2.t(offset | 1);
                RenderHelpers.aboutHeader(changedFlags, composer, listener, dialogState);
                break;
            case 1:
                changedFlags = F0.b_2.t(offset | 1);
                RecordingCards.tappedVehicleCard(changedFlags, composer, listener, dialogState);
                break;
            default:
                changedFlags = F0.b_2.t(offset | 1);
                RecordingCards.sosPanel(changedFlags, composer, listener, dialogState);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
