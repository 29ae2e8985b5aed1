// Stand-in for Compose's TextFieldValue.toExtractedText (R8-renamed).
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import android.view.inputmethod.ExtractedText;

import app.text.AppContext;
import app.textinput.EditorValue;

public final class h6 {
    private h6() {
    }

    public static ExtractedText a(EditorValue value) {
        ExtractedText extracted = new ExtractedText();
        extracted.text = value.annotatedText.text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = value.annotatedText.text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = AppContext.startOf(value.selection);
        extracted.selectionEnd = AppContext.endOf(value.selection);
        // The flags field stays 0 even when the text has no line break, whereas Compose sets
        // FLAG_SINGLE_LINE then.
        return extracted;
    }
}
