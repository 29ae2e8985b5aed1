/*
 * Connects a View's text editing to Android's InputMethodManager. Start, stop, show and hide
 * requests are queued as commands and handed to a Choreographer-backed executor, with no new
 * dispatch scheduled while pendingRunnable is set. updateSelectionState keeps the stored editor
 * value and every live ImeSession in step and tells the input method about text, selection and
 * composition changes, restarting input when needed. updateEditorState feeds layout data to the
 * CursorAnchorTracker under its lock, and updateSelectionState clears that data again. Sessions
 * are held through WeakReferences, so cleared ones are skipped.
 */
package app.textinput;

import app.bounds.BoundsRect;
import kotlin.Lazy;
import app.dispatch.DeferredInitializer;
import app.dispatch.DispatchRunnable;
import app.editing.EditCommandHandler;
import app.functions.ActionCallback;
import app.ime.ImeActionHandler;
import app.lang.EditCallback;
import app.layout.RootPositionProvider;
import app.text.AppContext;
import app.text.PostResultTask;
import app.transform.LayoutTransform;
import app.trips.EventDispatcher;
import app.vectors.ObjectVector;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.h6;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PlatformTextInput implements TextInputHandler {

    public final View view;

    public final EventDispatcher imeBridge;

    public final ChoreographerExecutor frameScheduler;

    /**
     * Holds a kotlin Lazy made with LazyThreadSafetyMode.NONE, so its first getValue must not race
     * between threads, and nothing is built until then.
     */
    public final Object baseInputConnection;

    /**
     * Holds the latest layout data guarded by its lock; updateEditorState fills it and
     * updateSelectionState clears it.
     */
    public final CursorAnchorTracker cursorAnchorTracker;

    public final ObjectVector commandQueue;

    /**
     * Non-null while a dispatch is scheduled; enqueueCommand only schedules another one once this
     * is back to null.
     */
    public DispatchRunnable pendingRunnable;

    /**
     * Holds WeakReferences to ImeSession objects, so a collected session reads as null and is
     * skipped.
     */
    public final ArrayList sessionRefs;

    public EditCallback editCallback;

    public ActionCallback actionCallback;

    public boolean inputActive;

    /**
     * The last editor value handed to the input method; updateSelectionState compares against it
     * before replacing it.
     */
    public EditorValue inputState;

    public ImeSettings imeSettings;

    /**
     * Whole-pixel cursor bounds from updateCursorRect; stopInput sets it back to null.
     */
    public Rect cursorRect;

    public PlatformTextInput(View view, RootPositionProvider positionProvider) {
        EventDispatcher eventDispatcher = new EventDispatcher(view);
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerExecutor executor = new ChoreographerExecutor(0, choreographer);
        this.view = view;
        this.imeBridge = eventDispatcher;
        this.frameScheduler = executor;
        // The callbacks start as the defaults and are swapped by startInputSession and stopInput.
        this.editCallback = Controller.DEFAULT_EDIT_CALLBACK;
        this.actionCallback = Controller.DEFAULT_ACTION_CALLBACK;
        this.inputState = new EditorValue(AppContext.ZERO, 4, "");
        this.imeSettings = ImeSettings.DEFAULT;
        this.sessionRefs = new ArrayList();
        // The DeferredInitializer only runs on the first getValue of the Lazy.
        this.baseInputConnection = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredInitializer(8, this));
        this.cursorAnchorTracker = new CursorAnchorTracker(positionProvider, eventDispatcher);
        this.commandQueue = new ObjectVector(new StatusToastTask[16]);
    }

    // Queues the command and schedules a single pending dispatch on the frame executor.
    public final void enqueueCommand(StatusToastTask command) {
        ObjectVector queue = this.commandQueue;
        queue.add(command);
        // While a dispatch is already scheduled, the command only joins the queue, so several
        // commands share one scheduled DispatchRunnable.
        if (this.pendingRunnable == null) {
            DispatchRunnable runnable = new DispatchRunnable(9, this);
            this.frameScheduler.execute(runnable);
            this.pendingRunnable = runnable;
        }
    }

    @Override
    public final void updateEditorState(EditorValue value, OffsetMap offsetMap, PostResultTask layoutResult, LayoutTransform transform, BoundsRect innerBounds, BoundsRect outerBounds) {
        CursorAnchorTracker tracker = this.cursorAnchorTracker;
        // The fields are written together under the tracker's lock, so a reader holding the same
        // lock sees either all old or all new layout data. An update is sent right away only when
        // an immediate one was requested or monitoring is on.
        synchronized (tracker.lock) {
            tracker.value = value;
            tracker.offsetMap = offsetMap;
            tracker.layoutResult = layoutResult;
            tracker.transform = transform;
            tracker.innerBounds = innerBounds;
            tracker.outerBounds = outerBounds;
            if (tracker.immediateRequested || tracker.monitoring) {
                tracker.sendUpdate();
            }
        }
    }

    @Override
    public final void startInput() {
        enqueueCommand(StatusToastTask.StartInput);
    }

    @Override
    public final void updateSelectionState(EditorValue oldValue, EditorValue newValue) {
        boolean selectionChanged;
        EditorValue current = this.inputState;
        // Compared against the stored value before it is overwritten; this is true when the
        // selection range or the composition differs.
        if (AppContext.sameRange(current.selection, newValue.selection) && Intrinsics.areEqual(current.composition, newValue.composition)) {
            selectionChanged = false;
        } else {
            selectionChanged = true;
        }
        this.inputState = newValue;
        int size = this.sessionRefs.size();
        // Live sessions get the new value even when nothing else is sent to the input method.
        for (int i = 0; i < size; i++) {
            ImeSession session = (ImeSession) ((WeakReference) this.sessionRefs.get(i)).get();
            if (session != null) {
                session.value = newValue;
            }
        }
        CursorAnchorTracker tracker = this.cursorAnchorTracker;
        // The stored layout belongs to the old value, so it is cleared and the transform reset to
        // the default until updateEditorState supplies fresh data.
        synchronized (tracker.lock) {
            tracker.value = null;
            tracker.offsetMap = null;
            tracker.layoutResult = null;
            tracker.transform = Controller.DEFAULT_TRANSFORM;
            tracker.innerBounds = null;
            tracker.outerBounds = null;
        }
        if (!Intrinsics.areEqual(oldValue, newValue)) {
            if (oldValue != null) {
                // When the text changes, or the composition changes while the selection stays the
                // same, only restartInput is sent, and the method returns before the per-session
                // updates.
                if (!Intrinsics.areEqual(oldValue.annotatedText.text, newValue.annotatedText.text) || (AppContext.sameRange(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                    EventDispatcher eventDispatcher = this.imeBridge;
                    ((InputMethodManager) ((Lazy) eventDispatcher.inputMethodManager).getValue()).restartInput((View) eventDispatcher.view);
                    return;
                }
            }
            // Otherwise, including when oldValue is null, each active live session gets the value,
            // extracted text if it monitors it, and the new selection and composition.
            int sessionCount = this.sessionRefs.size();
            for (int i = 0; i < sessionCount; i++) {
                ImeSession session = (ImeSession) ((WeakReference) this.sessionRefs.get(i)).get();
                if (session != null) {
                    EditorValue state = this.inputState;
                    EventDispatcher eventDispatcher2 = this.imeBridge;
                    if (session.active) {
                        session.value = state;
                        if (session.extractedTextMonitored) {
                            int token = session.extractedTextToken;
                            ExtractedText extractedText = h6.a(state);
                            ((InputMethodManager) ((Lazy) eventDispatcher2.inputMethodManager).getValue()).updateExtractedText((View) eventDispatcher2.view, token, extractedText);
                        }
                        AppContext composition = state.composition;
                        long selection = state.selection;
                        // A missing composition is sent as -1 for both ends.
                        int compositionStart = composition != null ? AppContext.startOf(composition.packedValue) : -1;
                        AppContext composition2 = state.composition;
                        int compositionEnd = composition2 != null ? AppContext.endOf(composition2.packedValue) : -1;
                        int selectionStart = AppContext.startOf(selection);
                        int selectionEnd = AppContext.endOf(selection);
                        ((InputMethodManager) ((Lazy) eventDispatcher2.inputMethodManager).getValue()).updateSelection((View) eventDispatcher2.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    }
                }
            }
            return;
        }
        // When the old and new values are equal, the input method is told only if the selection or
        // composition differs from the value stored before this call.
        if (selectionChanged) {
            EventDispatcher eventDispatcher3 = this.imeBridge;
            int selectionStart = AppContext.startOf(newValue.selection);
            int selectionEnd = AppContext.endOf(newValue.selection);
            AppContext composition3 = this.inputState.composition;
            int compositionStart = composition3 != null ? AppContext.startOf(composition3.packedValue) : -1;
            AppContext composition4 = this.inputState.composition;
            InputMethodManager inputMethodManager = (InputMethodManager) ((Lazy) eventDispatcher3.inputMethodManager).getValue();
            inputMethodManager.updateSelection((View) eventDispatcher3.view, selectionStart, selectionEnd, compositionStart, composition4 != null ? AppContext.endOf(composition4.packedValue) : -1);
        }
    }

    @Override
    public final void showKeyboard() {
        enqueueCommand(StatusToastTask.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        enqueueCommand(StatusToastTask.HideKeyboard);
    }

    @Override
    public final void startInputSession(EditorValue value, ImeSettings settings, EditCommandHandler editHandler, ImeActionHandler actionHandler) {
        // State and callbacks are all in place before StartInput is queued.
        this.inputActive = true;
        this.inputState = value;
        this.imeSettings = settings;
        this.editCallback = editHandler;
        this.actionCallback = actionHandler;
        enqueueCommand(StatusToastTask.StartInput);
    }

    @Override
    public final void stopInput() {
        this.inputActive = false;
        // Switching to the stopped callbacks rather than null keeps the callback fields non-null
        // after input stops.
        this.editCallback = Controller.STOPPED_EDIT_CALLBACK;
        this.actionCallback = Controller.STOPPED_ACTION_CALLBACK;
        this.cursorRect = null;
        enqueueCommand(StatusToastTask.StopInput);
    }

    @Override
    public final void updateCursorRect(BoundsRect bounds) {
        // Each edge is rounded to a whole pixel with MathKt.roundToInt.
        int left = MathKt.roundToInt(bounds.left);
        // Ties round up, so 10.5 gives 11 and -10.5 gives -10; a NaN edge makes roundToInt throw
        // IllegalArgumentException.
        int top = MathKt.roundToInt(bounds.top);
        int right = MathKt.roundToInt(bounds.right);
        int bottom = MathKt.roundToInt(bounds.bottom);
        this.cursorRect = new Rect(left, top, right, bottom);
        // The view is asked to bring the cursor on screen only when no input session exists, and
        // it is given a copy of the rect.
        if (this.sessionRefs.isEmpty()) {
            Rect rect = this.cursorRect;
            if (rect != null) {
                View view = this.view;
                view.requestRectangleOnScreen(new Rect(rect));
            }
        }
    }
}
