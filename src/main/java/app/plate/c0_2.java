package app.plate;

/** RecordingTitleContent under the name RenderHelpers uses: the restart block of sectionTitle/labelText. */
public final class c0_2 extends RecordingTitleContent {
    public c0_2(String text, int size, long color, E1.l_2 weight, int maxLines, int changed, int defaults) {
        super(text, size, color, weight, maxLines, changed, defaults);
    }
}
