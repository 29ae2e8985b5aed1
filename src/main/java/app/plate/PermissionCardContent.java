/*
 * Supplies two button bodies through one two-argument callback, chosen by variant. Each body
 * remembers a StateResetAction over the model, with code 4 for variant 0 and 5 otherwise. It
 * passes that action as the click handler to C0.y0_2.e, together with the matching content from
 * ContentBindings.
 */
package app.plate;

public class PermissionCardContent implements W4.e_2 {
    public final int variant;
    public final MainViewModel model;

    public PermissionCardContent(MainViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    private final Object primaryButton(F0.p_2 composer, int changed) {
        // With two-argument content the skip test masks 3: changed 2 skips when composer.y() also
        // holds, and changed 3 draws.
        if ((changed & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            // T opens the remember group that q(false) closes after the action is read.
            composer.T(5004770);
            MainViewModel state = this.model;
            boolean stateChanged = composer.h(state);
            Object action = composer.I();
            // Reuse the remembered click action unless the model changed.
            if (stateChanged || action == F0.k_2.a) {
                // The model is cast to SettingsState, so the MainViewModel passed in must also be
                // one, or this throws ClassCastException on first composition.
                action = new StateResetAction((SettingsState) state, 4);
                composer.d0(action);
            }
            W4.a_2 onClick = (W4.a_2) action;
            composer.q(false);
            C0.y0_2.e(onClick, null, false, null, null, null, ContentBindings.primaryButtonContent, composer, 805306368);
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object secondaryButton(F0.p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            composer.T(5004770);
            MainViewModel state = this.model;
            boolean stateChanged = composer.h(state);
            Object action = composer.I();
            // Same reuse rule as the primary button: a new action is created only when the model
            // changed or the slot is empty.
            if (stateChanged || action == F0.k_2.a) {
                action = new StateResetAction((SettingsState) state, 5);
                composer.d0(action);
            }
            W4.a_2 onClick = (W4.a_2) action;
            composer.q(false);
            C0.y0_2.e(onClick, null, false, null, null, null, ContentBindings.secondaryButtonContent, composer, 805306368);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Variant 0 gives the primary button and any other value the secondary one.
        switch (this.variant) {
            case 0:
                return primaryButton((F0.p_2) obj, ((Number) obj2).intValue());
            default:
                return secondaryButton((F0.p_2) obj, ((Number) obj2).intValue());
        }
    }
}
