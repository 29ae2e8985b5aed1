// Stand-in for Compose's TextFieldValue (R8-renamed): text, packed selection and optional composition.
package app.textinput;

import app.text.AppContext;

public final class EditorValue {
    public final AnnotatedText annotatedText;
    public final long selection;
    public final AppContext composition;

    /**
     * The flags argument is ignored and composition is always null; unlike Compose's
     * TextFieldValue, the selection is not clamped to the text's length.
     */
    public EditorValue(AppContext selection, int flags, String text) {
        this.annotatedText = new AnnotatedText(text);
        this.selection = selection.packedValue;
        this.composition = null;
    }

    /** Stand-in for Compose's AnnotatedString: the plain text only. */
    public static final class AnnotatedText {
        public final String text;

        public AnnotatedText(String text) {
            this.text = text;
        }
    }
}
