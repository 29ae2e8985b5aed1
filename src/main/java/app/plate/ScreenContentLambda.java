/*
 * Adapts a composable call to a two-argument function: invoke forwards the stored selection state,
 * long value and index callback to AreaSelection.selectionOverlay, together with the composer it
 * receives.
 */
package app.plate;

import functions.BitmapRenderer;
import functions.IndexCallback;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerHelpers;

public final class ScreenContentLambda implements BitmapRenderer {
    public final SettingsState state;
    public final long value;
    public final IndexCallback callback;

    public ScreenContentLambda(SettingsState state, long value, IndexCallback callback, int flags) {
        this.state = state;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposerHelpers.updateChangedFlags(1);
        AreaSelection.selectionOverlay(state, value, callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
