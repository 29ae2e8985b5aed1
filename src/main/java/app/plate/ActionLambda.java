/*
 * Maps one screen-drawing call to each mode value. It hands that call the stored view model, the
 * listener and the composer that j receives. The mode is set once in the constructor, and each
 * call to j runs the same branch again.
 */
package app.plate;

/**
 * Recomposes one screen picked by mode: 0 to 5 map to fixed screens, and any other value goes to
 * RecordingCards.settingsCards.
 */
public class ActionLambda implements W4.e_2 {
    /**
     * Fixed at construction. It is read on every j call to pick the branch, so one instance always
     * draws the same screen.
     */
    public final int mode;
    public final SettingsState viewModel;
    public final RecordingListener callbacks;

    public ActionLambda(int flags, int mode, RecordingListener callbacks, SettingsState viewModel, boolean enabled) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    public ActionLambda(SettingsState viewModel, RecordingListener callbacks, int flags, int mode) {
        this.mode = mode;
        N0.e_2 lambda = ContentBindings.cameraContent;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object j(Object arg1, Object arg2) {
        // The second argument is converted to an int, but no branch uses it. Every branch passes
        // the same F0.b_2.t(1) value.
        F0.p_2 composer = (F0.p_2) arg1;
        ((Number) arg2).intValue();
        switch (this.mode) {
            case 0:
                N0.e_2 composableLambda = ContentBindings.cameraContent;
                // Only the dashboard branch passes ContentBindings.cameraContent on to its screen
                // call.
                CalverelScreensKt.dashboard(this.viewModel, this.callbacks, composableLambda, composer, F0.b_2.t(1));
                break;
            case 1:
                // Modes 1 to 4 pass their arguments to CalverelScreensKt in reverse order: the
                // flag value, then the composer, the listener and the view model.
                CalverelScreensKt.tripLog(F0.b_2.t(1), composer, this.callbacks, this.viewModel);
                break;
            case 2:
                CalverelScreensKt.settingsPanel(F0.b_2.t(1), composer, this.callbacks, this.viewModel);
                break;
            case 3:
                N0.e_2 composableLambda2 = ContentBindings.cameraContent;
                CalverelScreensKt.recordingStatus(F0.b_2.t(1), composer, this.callbacks, this.viewModel);
                break;
            case 4:
                CalverelScreensKt.clipsList(F0.b_2.t(1), composer, this.callbacks, this.viewModel);
                break;
            case 5:
                // Mode 5 and every value outside 0 to 5, negatives included, go to RecordingCards
                // rather than CalverelScreensKt.
                RecordingCards.cameraPanel(F0.b_2.t(1), composer, this.callbacks, this.viewModel);
                break;
            default:
                RecordingCards.settingsCards(F0.b_2.t(1), composer, this.callbacks, this.viewModel);
                break;
        }
        // j returns Unit in every mode.
        return kotlin.Unit.INSTANCE;
    }
}
