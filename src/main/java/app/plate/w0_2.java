package app.plate;

/** EmergencyContactsButtonContent under the name RenderHelpers uses: the onboarding start button label (variant 0). */
public final class w0_2 extends EmergencyContactsButtonContent {
    public w0_2(MainViewModel model, int variant) {
        super(model, variant);
    }
}
