/*
 * Zero-argument action over a text state. Variant 0 reports the current text as the title. Any
 * other variant submits the text as a message and clears the field, but only when it holds enough
 * digits.
 */
package app.plate;

public final class PlateCheckAction implements W4.a_2 {

    public final int variant;

    public final RecordingListener listener;

    public final F0.a0_2 text;

    public PlateCheckAction(RecordingListener recordingListener, F0.a0_2 text, int variant) {
        this.variant = variant;
        this.listener = recordingListener;
        this.text = text;
    }

    @Override
    public final Object d() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                String title = (String) this.text.getValue();
                this.listener.onTitleChanged(title);
                return unit;
            default:
                String value = (String) this.text.getValue();
                int digits = 0;
                // Character.isDigit counts any Unicode digit. AB12 counts 2 and stays in the
                // field, while AB123 counts 3 and is submitted and cleared.
                for (int index = 0; index < value.length(); index++) {
                    if (Character.isDigit(value.charAt(index))) {
                        digits++;
                    }
                }
                // Only submit input that holds at least three digits.
                if (digits >= 3) {
                    String message = (String) this.text.getValue();
                    this.listener.onMessageShown(message);
                    this.text.setValue("");
                }
                return unit;
        }
    }
}
