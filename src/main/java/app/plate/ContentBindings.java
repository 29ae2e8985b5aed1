/*
 * Builds one N0.e_2 wrapper per screen fragment. Each wrapper pairs a fixed integer with a content
 * object from DialogTextContent or ComposableLambdas. The wrappers are published as static finals
 * that screens read directly. The static initialiser sets all sixteen block fields once, before
 * any of them can be read, and noTripsCard is set right after it.
 */
package app.plate;

/**
 * Holds the wrapped content objects, built once when the class is first loaded.
 */
public abstract class ContentBindings {
    /**
     * Each field's name is the slot that screens read it by, while the second constructor argument
     * below decides what is actually drawn.
     */
    public static final N0.e_2 cameraContent;
    public static final N0.e_2 onboardingIntro;
    public static final N0.e_2 onboardingDetails;
    public static final N0.e_2 closeIcon;
    public static final N0.e_2 recordLabel;
    public static final N0.e_2 saveLabel;
    public static final N0.e_2 noClipsCard;
    public static final N0.e_2 closeLabel;
    public static final N0.e_2 useBothLabel;
    public static final N0.e_2 primaryButtonContent;
    public static final N0.e_2 dialogTitle;
    public static final N0.e_2 dialogText;
    public static final N0.e_2 agreeLabel;
    public static final N0.e_2 secondaryButtonContent;
    public static final N0.e_2 promptTitle;
    public static final N0.e_2 promptText;

    static {
        // Reading the DialogTextContent and ComposableLambdas constants here makes those classes
        // initialise first. Every wrapper gets its own integer and passes false.
        // This wraps variant 1 of DialogTextContent, which draws the camera preview rather than
        // text.
        cameraContent = new N0.e_2(1361515116, DialogTextContent.permissionDialog, false);
        onboardingIntro = new N0.e_2(1138943504, ComposableLambdas.LoopPanel, false);
        onboardingDetails = new N0.e_2(-208283335, ComposableLambdas.PermissionsPanel, false);
        closeIcon = new N0.e_2(408758255, DialogTextContent.closeDialog, false);
        recordLabel = new N0.e_2(-1048517741, ComposableLambdas.StopButton, false);
        saveLabel = new N0.e_2(2081175676, ComposableLambdas.SaveButton, false);
        noClipsCard = new N0.e_2(603856595, ComposableLambdas.NoClipsPanel, false);
        closeLabel = new N0.e_2(-721645410, ComposableLambdas.CloseButton, false);
        // Same id and content as ComposableSingletons$BottomNavContentKt.secondButtonContent, just
        // as agreeLabel below matches firstButtonContent.
        useBothLabel = new N0.e_2(1853838486, ComposableLambdas.UseBothButton, false);
        primaryButtonContent = new N0.e_2(-1942572008, ComposableLambdas.KeepRoadOnlyButton, false);
        // dialogTitle and dialogText wrap the two parts of the two-camera dialog, and promptTitle
        // and promptText below do the same for the record-audio prompt.
        dialogTitle = new N0.e_2(437612381, DialogTextContent.twoCamerasDialog, false);
        dialogText = new N0.e_2(686890782, DialogTextContent.twoCamerasWarningDialog, false);
        agreeLabel = new N0.e_2(2072037055, ComposableLambdas.AgreeButton, false);
        secondaryButtonContent = new N0.e_2(148786625, ComposableLambdas.KeepOffButton, false);
        promptTitle = new N0.e_2(-1711584314, DialogTextContent.recordAudioDialog, false);
        promptText = new N0.e_2(1621757767, DialogTextContent.consentDialog, false);
    }

    /**
     * Java runs static initialisers in source order, so this is set after the static block, and
     * code inside that block would still see null here.
     */
    public static final N0.e_2 noTripsCard = new N0.e_2(-1429536915, ComposableLambdas.EmptyTripsPanel, false);
}
