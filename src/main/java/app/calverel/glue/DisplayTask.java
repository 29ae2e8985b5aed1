/*
 * Packages small deferred actions as Producers that a caller runs later. Each action's inputs are
 * fixed at construction as target and argument.
 */
package app.calverel.glue;

import app.detect.AppSettings;
import app.detect.Trip;

import functions.Producer;

import app.runtime.TextPattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import state.MutableStateHolder;

import text.MatchFound;

import app.plate.FormState;
import app.plate.RecordingListener;

import android.hardware.display.DisplayManager;
import android.view.Display;

import com.norlanor.calverel.cam.DashService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each kind runs one UI or display action. All kinds return Unit except the last, which
 * returns a match or null.
 */
public final class DisplayTask implements Producer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisplayTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // Producer
    public final Object produce() {
        switch (this.kind) {
            case 0:
                DashService dashService = (DashService) this.target;
                DisplayManager displayManager = (DisplayManager) this.argument;
                // With no default display, rotation 0 is applied.
                Display display = displayManager.getDisplay(0);
                dashService.applyDisplayRotation(display != null ? display.getRotation() : 0);
                return Unit.INSTANCE;
            case 1:
                String message = (String) this.target;
                ((MutableStateHolder) this.argument).setValue(Boolean.TRUE);
                // The status line is cleared only while it still shows this task's own message, so
                // a newer message posted in the meantime is kept.
                if (Intrinsics.areEqual(AppSettings.statusMessage.getValue(), message)) {
                    AppSettings.log("");
                }
                return Unit.INSTANCE;
            case 2:
                ((RecordingListener) this.target).onTripSelected((Trip) this.argument);
                return Unit.INSTANCE;
            case 3:
                ((RecordingListener) this.target).onTextEntered((String) this.argument);
                return Unit.INSTANCE;
            case 4:
                FormState formState = (FormState) this.target;
                RecordingListener recordingListener = (RecordingListener) this.argument;
                // The selection is cleared before the listener is told of the dismissal, so the
                // listener already sees no selected item.
                formState.selectedItem.setValue(null);
                recordingListener.onDismissed();
                return Unit.INSTANCE;
            case 5:
                ((MutableStateHolder) this.target).setValue(null);
                ((MutableStateHolder) this.argument).setValue(null);
                return Unit.INSTANCE;
            default:
                TextPattern textPattern = (TextPattern) this.target;
                CharSequence charSequence = (CharSequence) this.argument;
                Intrinsics.checkNotNullParameter(charSequence, "input");
                Matcher matcher = ((Pattern) textPattern.pattern).matcher(charSequence);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // The search starts at index 0 of the input. With no match it returns null,
                // otherwise a MatchFound holding the matcher and the input.
                if (!matcher.find(0)) {
                    return null;
                }
                return new MatchFound(matcher, charSequence);
        }
    }
}
