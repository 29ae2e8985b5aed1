/*
 * Feeds edited form values into a FormState; the kind code chooses which field receives the value
 * and how it is trimmed first. Text fields are cut to a fixed length, the code keeps digits only,
 * and the start offset is stored as a long.
 */
package app.plate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsUpdateCallback implements functions.Function1 {
    public final int kind;
    public final FormState viewModel;


    public SettingsUpdateCallback(FormState viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        FormState viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String title = (String) value;
                Intrinsics.checkNotNullParameter(title, "it");
                // take keeps at most the first 90 characters, so a 100-character title stores its
                // first 90 and shorter titles are unchanged.
                String cappedTitle = StringsKt.take(title, 90);
                viewModel.title.setValue(cappedTitle);
                break;
            case 1:
                String description = (String) value;
                Intrinsics.checkNotNullParameter(description, "it");
                String cappedDescription = StringsKt.take(description, 80);
                viewModel.description.setValue(cappedDescription);
                break;
            case 2:
                float offset = ((Float) value).floatValue();
                // The cast drops the fraction toward zero, so 1234.9f is stored as 1234.
                viewModel.startMs.set((long) offset);
                break;
            case 3:
                viewModel.coverPlates.setValue((Boolean) value);
                break;
            case 4:
                viewModel.agreed.setValue((Boolean) value);
                break;
            case 5:
                String signInEmail = (String) value;
                Intrinsics.checkNotNullParameter(signInEmail, "it");
                // The email is stored as typed, with no length cap.
                viewModel.signInEmail.setValue(signInEmail);
                break;
            case 6:
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                // Keep only the digits of the input
                StringBuilder builder = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char c = input.charAt(i);
                    // isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9.
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                // After filtering, at most six digits remain: "12-34 56 78" becomes "12345678" and
                // then "123456".
                String code = StringsKt.take(builder.toString(), 6);
                viewModel.code.setValue(code);
                break;
            default:
                String handle = (String) value;
                Intrinsics.checkNotNullParameter(handle, "it");
                // Any other kind caps the handle at 30 characters.
                String cappedHandle = StringsKt.take(handle, 30);
                viewModel.handle.setValue(cappedHandle);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
