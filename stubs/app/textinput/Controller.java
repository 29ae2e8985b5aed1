// Stand-in for Compose UI's default text-input callbacks and transform (R8-renamed constants).
package app.textinput;

import app.functions.ActionCallback;
import app.lang.EditCallback;
import app.transform.LayoutTransform;

public final class Controller {
    /**
     * These callbacks return null, where Compose's default no-op lambdas return Unit.
     */
    public static final EditCallback DEFAULT_EDIT_CALLBACK = commands -> null;
    public static final ActionCallback DEFAULT_ACTION_CALLBACK = action -> null;
    public static final EditCallback STOPPED_EDIT_CALLBACK = commands -> null;
    public static final ActionCallback STOPPED_ACTION_CALLBACK = action -> null;
    public static final LayoutTransform DEFAULT_TRANSFORM = new LayoutTransform();

    private Controller() {
    }
}
