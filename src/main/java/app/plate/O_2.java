package app.plate;

/** TextSearchFunction under the name RenderHelpers uses: the restart block of tripMap (variant 1). */
public final class O_2 extends TextSearchFunction {
    public O_2(int ignored, int variant, Object captured) {
        super(ignored, variant, captured);
    }
}
