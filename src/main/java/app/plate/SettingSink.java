/*
 * Turns one single-argument callback into a RecordingListener call chosen by kind, which is fixed
 * at construction; accept returns Unit.INSTANCE so it fits a Kotlin function returning Unit.
 */
package app.plate;

import android.graphics.RectF;

import app.functions.ValueHandler;
import kotlin.Unit;

public class SettingSink implements ValueHandler {
    public final int kind;
    public final RecordingListener choicePanelController;

    public SettingSink(RecordingListener recordingListener, int kind) {
        this.kind = kind;
        this.choicePanelController = recordingListener;
    }

    @Override
    public final Object accept(Object obj) {
        // obj must match the kind: RectF for 0, Boolean for 1 to 5, 7 and 8, Float for 6 and any
        // other kind; a wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                RectF rectF = (RectF) obj;
                this.choicePanelController.onBoundsChanged(rectF);
                return Unit.INSTANCE;
            case 1:
                this.choicePanelController.setLocked(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                this.choicePanelController.setMuted(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 3:
                this.choicePanelController.setRedactPlates(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 4:
                this.choicePanelController.setMuted(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 5:
                this.choicePanelController.setLoopEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 6:
                // The float is inverted before forwarding: 0.25 arrives as 0.75.
                this.choicePanelController.onBrightnessChanged(1.0f - ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 7:
                // The flag is passed together with the fixed name voice.
                this.choicePanelController.onNameConfirmed("voice", ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 8:
                this.choicePanelController.setFlashEnabled(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            // Any kind outside 0 to 8 behaves like kind 6.
            default:
                this.choicePanelController.onBrightnessChanged(1.0f - ((Float) obj).floatValue());
                return Unit.INSTANCE;
        }
    }
}
