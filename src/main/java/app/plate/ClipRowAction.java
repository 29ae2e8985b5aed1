/*
 * Translates the compact row's button kind into ActionCallback's numbering, and ActionCallback
 * handles everything else.
 */
package app.plate;

import app.detect.ClipMeta;

/** The compact clip row's buttons: kind 0 plays the clip and kind 1 shares it, as ActionCallback kinds 1 and 3 do. */
public final class ClipRowAction extends ActionCallback implements functions.NoArgFunction {
    public ClipRowAction(int kind, ClipMeta clip, RecordingListener listener) {
        // Any kind other than 0 maps to 3, which shares the clip.
        super(kind == 0 ? 1 : 3, clip, listener);
    }
}
