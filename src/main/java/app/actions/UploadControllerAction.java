/*
 * d() first empties the upload model's clip, then has the controller open the feed, and returns
 * Kotlin's Unit.
 */
package app.actions;

import app.plate.Controller;
import app.plate.UploadViewModel;

/** The feed form's Done button after a post (kind 4): closes the form and opens the feed. */
public final class UploadControllerAction implements W4.a_2 {
    public final UploadViewModel upload;
    public final Controller controller;
    public final int kind;

    public UploadControllerAction(UploadViewModel upload, Controller controller, int kind) {
        this.upload = upload;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        // The clip is cleared before openFeed runs, so the form no longer holds a clip when the
        // feed opens.
        this.upload.clip.setValue(null);
        this.controller.openFeed();
        return kotlin.Unit.INSTANCE;
    }
}
