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
    public final Object invoke(Object value) {
        FormState viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String phone = (String) value;
                // Throws if the value is null, so no null ever reaches the text state.
                NullChecks.checkNotNullParameter("it", phone);
                String cappedPhone = StringSplitter.limit(90, phone);
                viewModel.phone.setValue(cappedPhone);
                break;
            case 1:
                String address = (String) value;
                NullChecks.checkNotNullParameter("it", address);
                String cappedAddress = StringSplitter.limit(80, address);
                viewModel.address.setValue(cappedAddress);
                break;
            case 2:
                float offset = ((Float) value).floatValue();
                // The cast truncates toward zero, so 12.9 is stored as 12 and -0.7 as 0.
                viewModel.offsetY.set((long) offset);
                break;
            case 3:
                viewModel.isEnabled.setValue((Boolean) value);
                break;
            case 4:
                viewModel.isVisible.setValue((Boolean) value);
                break;
            case 5:
                String firstName = (String) value;
                NullChecks.checkNotNullParameter("it", firstName);
                // Unlike the other text fields, this value is stored with no length cap.
                viewModel.firstName.setValue(firstName);
                break;
            case 6:
                String input = (String) value;
                NullChecks.checkNotNullParameter("it", input);
                // Keep only the digits of the input
                StringBuilder builder = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char c = input.charAt(i);
                    // Character.isDigit also accepts non-ASCII digits, which are kept. Example:
                    // "12-34 ab" becomes "1234".
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                // The cap applies after filtering, so at most 6 digits are stored.
                String digits = StringSplitter.limit(6, builder.toString());
                viewModel.lastName.setValue(digits);
                break;
            default:
                String email = (String) value;
                NullChecks.checkNotNullParameter("it", email);
                String cappedEmail = StringSplitter.limit(30, email);
                viewModel.email.setValue(cappedEmail);
                break;
        }
        return core.Unit.INSTANCE;
    }
}
