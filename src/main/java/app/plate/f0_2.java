package app.plate;

/** ContextFoldFunction under the name RenderHelpers uses: the restart block of cameraPreview (0) and statusMessage (1, 2). */
public final class f0_2 extends ContextFoldFunction {
    public f0_2(int changed, int variant) {
        super(changed, variant);
    }
}
