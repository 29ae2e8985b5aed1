package app.plate;

/** StateResetAction under the name RenderHelpers uses: the dialog and sheet dismiss actions. */
public final class X_2 extends StateResetAction {
    public X_2(SettingsState state, int mode) {
        super(state, mode);
    }
}
