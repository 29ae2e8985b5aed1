/*
 * Wraps one clip and a RecordingListener into a no-argument callback; the kind code fixed at
 * construction decides which listener method invoke calls with that clip, and every branch returns
 * kotlin.Unit.INSTANCE. Kinds 0 and 6 both lead to onItemSelected.
 */
package app.plate;

import app.detect.ClipMeta;

public class ActionCallback implements functions.NoArgFunction {
    public final int kind;
    public final ClipMeta item;
    public final RecordingListener actions;


    public ActionCallback(int kind, ClipMeta clip, RecordingListener actions) {
        this.kind = kind;
        this.actions = actions;
        this.item = clip;
    }

    @Override
    public final Object invoke() {
        RecordingListener actions = this.actions;
        ClipMeta item = this.item;
        // The switch reads kind on every call, but kind is final, so one instance always takes the
        // same branch.
        switch (this.kind) {
            case 0:
                actions.onItemSelected(item);
                return kotlin.Unit.INSTANCE;
            case 1:
                actions.onItemDeleted(item);
                return kotlin.Unit.INSTANCE;
            case 2:
                actions.onClipStarted(item);
                return kotlin.Unit.INSTANCE;
            case 3:
                actions.onItemRemoved(item);
                return kotlin.Unit.INSTANCE;
            case 4:
                actions.onClipDeleted(item);
                return kotlin.Unit.INSTANCE;
            case 5:
                actions.onItemShared(item);
                return kotlin.Unit.INSTANCE;
            case 6:
                actions.onItemSelected(item);
                return kotlin.Unit.INSTANCE;
            // Every kind not matched above, negatives and values over 6 included, opens the item.
            default:
                actions.onItemOpened(item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
