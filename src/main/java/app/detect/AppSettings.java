package app.detect;

import checks.NullChecks;
import collections.EmptyList;
import state.FloatStateHolder;
import state.IntStateHolder;
import state.LongStateHolder;
import state.StateHolder;
import state.States;

import java.util.List;

/**
 * Process-wide UI and app state held in static holders. They are created once when the class loads
 * and are reached only through static members.
 */
public abstract class AppSettings {
    public static final StateHolder enabled$delegate;

    public static final StateHolder muted$delegate;

    public static final LongStateHolder totalCount$delegate;

    public static final StateHolder autoRecord$delegate;

    public static final StateHolder lastDecodeError$delegate;

    public static final StateHolder sessionId$delegate;

    public static final StateHolder detections$delegate;

    public static final StateHolder lastText$delegate;

    public static final StateHolder rawPreview$delegate;

    public static final StateHolder locale$delegate;

    public static final StateHolder lastSpoken$delegate;

    public static final LongStateHolder lastMs$delegate;

    public static final StateHolder speedBand$delegate;

    public static final StateHolder toast$delegate;

    public static final LongStateHolder lastAnnounceMs$delegate;

    public static final StateHolder prompt$delegate;

    public static final StateHolder overlay$delegate;

    public static final StateHolder warningState$delegate;

    public static final StateHolder controller$delegate;

    public static final LongStateHolder uptimeMs$delegate;

    public static final StateHolder proposal$delegate;

    public static final StateHolder flash$delegate;

    public static final StateHolder torch$delegate;

    public static final FloatStateHolder zoom$delegate;

    public static final FloatStateHolder maxZoom$delegate;

    public static final StateHolder showDebugBoxes$delegate;

    public static final IntStateHolder previewW$delegate;

    public static final IntStateHolder previewH$delegate;

    public static final CountdownTimer testFrame$delegate;

    public static final LongStateHolder lastBackpressMs$delegate;

    public static final StateHolder start$delegate;

    public static final StateHolder lastFrame$delegate;

    static {
        enabled$delegate = States.stateOf(Boolean.FALSE);
        muted$delegate = States.stateOf(Boolean.FALSE);
        totalCount$delegate = new LongStateHolder(0L);
        autoRecord$delegate = States.stateOf(Boolean.FALSE);
        lastDecodeError$delegate = States.stateOf(null);
        sessionId$delegate = States.stateOf(null);
        // Starts as an empty list, and setDetections rejects null.
        detections$delegate = States.stateOf(EmptyList.INSTANCE);
        lastText$delegate = States.stateOf(null);
        States.stateOf(null);
        rawPreview$delegate = States.stateOf(null);
        // Starts as an empty string, and setLocale rejects null.
        locale$delegate = States.stateOf("");
        lastSpoken$delegate = States.stateOf(null);
        lastMs$delegate = new LongStateHolder(0L);
        speedBand$delegate = States.stateOf("Road");
        toast$delegate = States.stateOf(null);
        lastAnnounceMs$delegate = new LongStateHolder(0L);
        prompt$delegate = States.stateOf(null);
        overlay$delegate = States.stateOf(null);
        // The initial warning state is whatever AudioPolicy.gateForState returns for null.
        warningState$delegate = States.stateOf(AudioPolicy.gateForState(null));
        controller$delegate = States.stateOf(null);
        uptimeMs$delegate = new LongStateHolder(0L);
        proposal$delegate = States.stateOf(null);
        flash$delegate = States.stateOf(Boolean.FALSE);
        torch$delegate = States.stateOf(Boolean.FALSE);
        zoom$delegate = new FloatStateHolder(1.0f);
        maxZoom$delegate = new FloatStateHolder(1.0f);
        States.stateOf(null);
        showDebugBoxes$delegate = States.stateOf(Boolean.FALSE);
        // The defaults of 480 by 640 apply until real preview sizes are stored.
        previewW$delegate = new IntStateHolder(480);
        previewH$delegate = new IntStateHolder(640);
        CountdownTimer testFrameState = new CountdownTimer();
        // The label is set before the timer is stored in the static field.
        testFrameState.label = "";
        testFrame$delegate = testFrameState;
        lastBackpressMs$delegate = new LongStateHolder(0L);
        // Starts as an empty string, so getStart returns "" rather than null until it is set.
        start$delegate = States.stateOf("");
        lastFrame$delegate = States.stateOf(null);
    }

    public static WarningState getWarningState() {
        // The cast fails if the holder is given a value of another type.
        return (WarningState) warningState$delegate.getValue();
    }

    public static boolean isEnabled() {
        // Unboxing throws NullPointerException if a null is ever stored here.
        return (Boolean) enabled$delegate.getValue();
    }

    public static String getStart() {
        return (String) start$delegate.getValue();
    }

    public static void setController(Controller controller) {
        controller$delegate.setValue(controller);
    }

    public static void setDetections(List detection2s) {
        // Rejects null so that readers of detections always get a list.
        NullChecks.checkParameter("<set-?>", detection2s);
        detections$delegate.setValue(detection2s);
    }

    public static void setLastSpoken(String str) {
        lastSpoken$delegate.setValue(str);
    }

    public static void setLastMs(long j) {
        lastMs$delegate.setLong(j);
    }

    public static void setLocale(String string) {
        NullChecks.checkParameter("<set-?>", string);
        locale$delegate.setValue(string);
    }

    public static void setPrompt(Prompt prompt) {
        prompt$delegate.setValue(prompt);
    }
}
