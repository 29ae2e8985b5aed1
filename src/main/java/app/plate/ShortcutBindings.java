/*
 * Holds constants that are each built once when the class loads, from a fixed integer, one
 * DialogTextContent or ComposableLambdas member, and false, for navigation, call, close and edit
 * content.
 */
package app.plate;

/**
 * The class holds no instance state, so callers read these fields statically.
 */
public abstract class ShortcutBindings {
    public static final N0.e_2 closeNavContent = new N0.e_2(-1057711425, DialogTextContent.closeNavDialog, false);
    public static final N0.e_2 cancelLabel = new N0.e_2(1697810040, ComposableLambdas.CancelButton, false);
    public static final N0.e_2 callNowLabel = new N0.e_2(863226362, ComposableLambdas.CallNowButton, false);
    public static final N0.e_2 callLabel = new N0.e_2(-148303999, ComposableLambdas.CallButton, false);
    public static final N0.e_2 closeLabel = new N0.e_2(1566936974, ComposableLambdas.CloseButton, false);
    public static final N0.e_2 phoneNumberLabel = new N0.e_2(-1153451402, DialogTextContent.phoneNumberDialog, false);
    public static final N0.e_2 editPlateLabel = new N0.e_2(119251228, DialogTextContent.editPlateDialog, false);
}
