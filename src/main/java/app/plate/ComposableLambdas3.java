package app.plate;

/** ShortcutBindings under the name SettingsContent2 uses: fieldLabel is the contact field's "Phone number" label. */
public abstract class ComposableLambdas3 extends ShortcutBindings {
    public static final N0.e_2 fieldLabel = senaryBinding;
}
