package app.plate;

/** SurfaceProviderEffect under the name RenderHelpers uses: the camera preview surface. */
public final class e0_2 extends SurfaceProviderEffect {
    public e0_2(b0.i_2 surfaceHolder, int variant) {
        super(surfaceHolder, variant);
    }
}
