package app.plate;

/** TextLabelLambda under the name RenderHelpers uses: the text of the toast (mode 0) and the banner (mode 1). */
public final class u0_2 implements W4.e_2 {
    public final TextLabelLambda label;

    public u0_2(String text, int mode) {
        this.label = new TextLabelLambda(text, mode);
    }

    @Override
    public final Object j(Object composer, Object changed) {
        return this.label.j(composer, changed);
    }
}
