package app.plate;

import app.detect.ClipMeta;

/** The clip panel's buttons, under the name the panel uses; kind picks the action as in ActionCallback. */
public final class ClipAction extends ActionCallback implements functions.NoArgFunction {
    public ClipAction(int kind, ClipMeta clip, RecordingListener actions) {
        super(kind, clip, actions);
    }
}
