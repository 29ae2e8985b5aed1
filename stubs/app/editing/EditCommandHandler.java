// Stand-in for Compose's onEditCommand callback (a Kotlin Function1, see app.lang.EditCallback).
package app.editing;

public interface EditCommandHandler extends app.lang.EditCallback {
}
