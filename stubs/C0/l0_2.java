// Stand-in for androidx.compose.material3 OutlinedTextField: records value, label and onValueChange.
package C0;

public final class l0_2 {
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object colors, Object composer, int changed,
            int changed1, int defaults) {
        // enabled, singleLine, maxLines, minLines and visualTransformation are ignored here,
        // unlike Compose's OutlinedTextField.
        compose.Ui.field(composer, value, onValueChange, label, placeholder);
    }
}
