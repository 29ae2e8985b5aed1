/*
 * Exposes three ComposableLambda wrappers whose ids and contents match ContentBindings'
 * cameraContent, agreeLabel and useBothLabel, so both wrapper types draw the same content. Because
 * the class extends ContentBindings, reading any of these fields first runs the static initialiser
 * of ContentBindings.
 */
package app.plate;

import composable.ComposableLambda;

/**
 * The shared content lambdas of ContentBindings under the name BottomNavContent reads, typed as
 * ComposableLambda. defaultScreen is the slot read next to recordingStatus, as ActionLambda reads
 * cameraContent next to dashboard. firstButtonContent confirms the "Record audio?" dialog
 * (ToggleAction 2), secondButtonContent the "Run both cameras?" dialog (ToggleAction 3).
 */
public abstract class ComposableSingletons$BottomNavContentKt extends ContentBindings {
    public static final ComposableLambda defaultScreen = new ComposableLambda(1361515116, DialogTextContent.permissionDialog, false);
    public static final ComposableLambda firstButtonContent = new ComposableLambda(2072037055, app.plate.ComposableLambdas.AgreeButton, false);
    public static final ComposableLambda secondButtonContent = new ComposableLambda(1853838486, app.plate.ComposableLambdas.UseBothButton, false);
}
