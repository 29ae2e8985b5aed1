/*
 * Holds a set of shared constants, each an N0.e_2 built once when the class loads from a fixed
 * integer, one DialogTextContent or ComposableLambdas member, and false. The text and button
 * content for dialog titles, fields and sign-in or post actions is therefore created a single time
 * and reused by every caller.
 */
package app.plate;

/**
 * The class has no instance members, so callers only ever read these static fields.
 */
public abstract class ControlBindings {
    public static final N0.e_2 closeSettingsContent = new N0.e_2(1686485540, DialogTextContent.closeSettingsDialog, false);
    public static final N0.e_2 closeContent = new N0.e_2(1150733861, DialogTextContent.closeSheetDialog, false);
    public static final N0.e_2 emailLabel = new N0.e_2(1959899, DialogTextContent.emailDialog, false);
    public static final N0.e_2 sendCodeLabel = new N0.e_2(-688875983, ComposableLambdas.EmailCodeButton, false);
    public static final N0.e_2 codeLabel = new N0.e_2(1863477252, DialogTextContent.codeDialog, false);
    public static final N0.e_2 handleLabel = new N0.e_2(-298729505, DialogTextContent.displayNameDialog, false);
    public static final N0.e_2 verifyLabel = new N0.e_2(-604841766, ComposableLambdas.SignInButton, false);
    public static final N0.e_2 titleLabel = new N0.e_2(483691939, DialogTextContent.titleDialog, false);
    public static final N0.e_2 descriptionLabel = new N0.e_2(-1685346470, DialogTextContent.whereDialog, false);
    public static final N0.e_2 postLabel = new N0.e_2(-1984627079, ComposableLambdas.PostButton, false);
    public static final N0.e_2 doneLabel = new N0.e_2(-449230409, ComposableLambdas.OpenFeedButton, false);
}
