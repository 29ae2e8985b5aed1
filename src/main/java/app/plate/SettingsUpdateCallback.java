package app.plate;

import strings.StringSplitter;
import checks.NullChecks;

/**
 * Routes one edited value into a FormState field, and kind chooses which field. Most text fields
 * are length-capped before they are stored.
 */
public final class SettingsUpdateCallback implements functions.Function1 {
    public final int kind;
    public final FormState viewModel;


    public SettingsUpdateCallback(FormState viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FormState viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // Throws if the value is null, so no null ever reaches the text state.
                NullChecks.checkNotNullParameter("it", it);
                String maxChars = StringSplitter.limit(90, it);
                viewModel.phone.setValue(maxChars);
                break;
            case 1:
                String it2 = (String) obj;
                NullChecks.checkNotNullParameter("it", it2);
                String maxChars2 = StringSplitter.limit(80, it2);
                viewModel.address.setValue(maxChars2);
                break;
            case 2:
                float it3 = ((Float) obj).floatValue();
                // The cast truncates toward zero, so 12.9 is stored as 12 and -0.7 as 0.
                viewModel.offsetY.set((long) it3);
                break;
            case 3:
                viewModel.isEnabled.setValue((Boolean) obj);
                break;
            case 4:
                viewModel.isVisible.setValue((Boolean) obj);
                break;
            case 5:
                String it4 = (String) obj;
                NullChecks.checkNotNullParameter("it", it4);
                // Unlike the other text fields, this value is stored with no length cap.
                viewModel.firstName.setValue(it4);
                break;
            case 6:
                String it5 = (String) obj;
                NullChecks.checkNotNullParameter("it", it5);
                // Keep only the digits of the input
                StringBuilder builder = new StringBuilder();
                int length = it5.length();
                for (int i = 0; i < length; i++) {
                    char charAt = it5.charAt(i);
                    // Character.isDigit also accepts non-ASCII digits, which are kept. Example:
                    // "12-34 ab" becomes "1234".
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                // The cap applies after filtering, so at most 6 digits are stored.
                String maxChars3 = StringSplitter.limit(6, builder.toString());
                viewModel.lastName.setValue(maxChars3);
                break;
            default:
                String it6 = (String) obj;
                NullChecks.checkNotNullParameter("it", it6);
                String maxChars4 = StringSplitter.limit(30, it6);
                viewModel.email.setValue(maxChars4);
                break;
        }
        return core.Unit.INSTANCE;
    }
}
