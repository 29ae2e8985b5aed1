// Stand-in for Compose UI's PlatformTextInputService interface (R8-renamed).
package app.textinput;

import app.bounds.BoundsRect;
import app.editing.EditCommandHandler;
import app.ime.ImeActionHandler;
import app.text.PostResultTask;
import app.transform.LayoutTransform;

public interface TextInputHandler {
    void startInput();

    void startInputSession(EditorValue value, ImeSettings settings, EditCommandHandler editHandler, ImeActionHandler actionHandler);

    void stopInput();

    void showKeyboard();

    void hideKeyboard();

    void updateSelectionState(EditorValue oldValue, EditorValue newValue);

    void updateCursorRect(BoundsRect bounds);

    void updateEditorState(EditorValue value, OffsetMap offsetMap, PostResultTask layoutResult, LayoutTransform transform, BoundsRect innerBounds, BoundsRect outerBounds);
}
