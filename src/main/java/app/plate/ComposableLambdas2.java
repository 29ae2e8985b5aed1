package app.plate;

/**
 * Holds the wrapped content objects, built once when the class is first loaded.
 */
public abstract class ComposableLambdas2 {
    public static final N0.e_2 permissionPromptLambda;
    public static final N0.e_2 closeButtonLambda;
    public static final N0.e_2 cameraPromptLambda;
    public static final N0.e_2 closeDialogLambda;
    public static final N0.e_2 recordingHintLambda;
    public static final N0.e_2 plateLabelLambda;
    public static final N0.e_2 whereLabelLambda;
    public static final N0.e_2 settingsLambda;
    public static final N0.e_2 emailLabelLambda;
    public static final N0.e_2 phoneLabelLambda;
    public static final N0.e_2 twoCamerasLambda;
    public static final N0.e_2 twoCamerasWarningLambda;
    public static final N0.e_2 titleLabelLambda;
    public static final N0.e_2 codeLabelLambda;
    public static final N0.e_2 recordAudioLambda;
    public static final N0.e_2 consentLambda;

    static {
        // Reading the DialogTextContent and ComposableLambdas constants here makes those classes
        // initialise first. Every wrapper gets its own integer and passes false.
        DialogTextContent permissionDialog = DialogTextContent.permissionDialog;
        // This wraps variant 1 of DialogTextContent, which draws the camera preview rather than
        // text.
        permissionPromptLambda = new N0.e_2(1361515116, permissionDialog, false);
        ComposableLambdas loopPanel = ComposableLambdas.LoopPanel;
        // Go by the argument, not the field name: closeButtonLambda wraps LoopPanel,
        // plateLabelLambda wraps SaveButton, and emailLabelLambda wraps UseBothButton.
        closeButtonLambda = new N0.e_2(1138943504, loopPanel, false);
        ComposableLambdas permissionsPanel = ComposableLambdas.PermissionsPanel;
        cameraPromptLambda = new N0.e_2(-208283335, permissionsPanel, false);
        DialogTextContent closeDialog = DialogTextContent.closeDialog;
        closeDialogLambda = new N0.e_2(408758255, closeDialog, false);
        ComposableLambdas stopButton = ComposableLambdas.StopButton;
        recordingHintLambda = new N0.e_2(-1048517741, stopButton, false);
        ComposableLambdas saveButton = ComposableLambdas.SaveButton;
        plateLabelLambda = new N0.e_2(2081175676, saveButton, false);
        ComposableLambdas noClipsPanel = ComposableLambdas.NoClipsPanel;
        whereLabelLambda = new N0.e_2(603856595, noClipsPanel, false);
        ComposableLambdas okButton = ComposableLambdas.OkButton;
        // settingsLambda wraps OkButton and codeLabelLambda wraps KeepOffButton. Field names here
        // are no guide to content.
        settingsLambda = new N0.e_2(-721645410, okButton, false);
        ComposableLambdas useBothButton = ComposableLambdas.UseBothButton;
        emailLabelLambda = new N0.e_2(1853838486, useBothButton, false);
        ComposableLambdas keepRoadOnlyButton = ComposableLambdas.KeepRoadOnlyButton;
        phoneLabelLambda = new N0.e_2(-1942572008, keepRoadOnlyButton, false);
        DialogTextContent twoCamerasDialog = DialogTextContent.twoCamerasDialog;
        twoCamerasLambda = new N0.e_2(437612381, twoCamerasDialog, false);
        DialogTextContent twoCamerasWarningDialog = DialogTextContent.twoCamerasWarningDialog;
        twoCamerasWarningLambda = new N0.e_2(686890782, twoCamerasWarningDialog, false);
        ComposableLambdas agreeButton = ComposableLambdas.AgreeButton;
        titleLabelLambda = new N0.e_2(2072037055, agreeButton, false);
        ComposableLambdas keepOffButton = ComposableLambdas.KeepOffButton;
        codeLabelLambda = new N0.e_2(148786625, keepOffButton, false);
        DialogTextContent recordAudioDialog = DialogTextContent.recordAudioDialog;
        recordAudioLambda = new N0.e_2(-1711584314, recordAudioDialog, false);
        DialogTextContent consentDialog = DialogTextContent.consentDialog;
        consentLambda = new N0.e_2(1621757767, consentDialog, false);
    }

    // The names RenderHelpers and SettingsContent2 use for the same contents.
    public static final N0.e_2 cameraContent = permissionPromptLambda;
    public static final N0.e_2 content = permissionPromptLambda;
    public static final N0.e_2 closeIcon = closeDialogLambda;
    public static final N0.e_2 dialogTitle = twoCamerasLambda;
    public static final N0.e_2 dialogText = twoCamerasWarningLambda;
    public static final N0.e_2 promptTitle = recordAudioLambda;
    public static final N0.e_2 promptText = consentLambda;
    public static final N0.e_2 primaryButtonContent = phoneLabelLambda;
    public static final N0.e_2 secondaryButtonContent = codeLabelLambda;
    public static final N0.e_2 onboardingIntro = closeButtonLambda;
    public static final N0.e_2 onboardingDetails = cameraPromptLambda;
    public static final N0.e_2 recordLabel = recordingHintLambda;
    public static final N0.e_2 saveLabel = plateLabelLambda;
    public static final N0.e_2 noClipsCard = whereLabelLambda;
    public static final N0.e_2 noTripsCard = new N0.e_2(-1429536915, ComposableLambdas.EmptyTripsPanel, false);
}
