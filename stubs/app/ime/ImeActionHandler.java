// Stand-in for Compose's onImeActionPerformed callback (a Kotlin Function1, see app.functions.ActionCallback).
package app.ime;

public interface ImeActionHandler extends app.functions.ActionCallback {
}
