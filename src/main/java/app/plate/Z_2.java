package app.plate;

/** StateUpdater under the name RenderHelpers uses: the size holders of the preview and the trip map. */
public final class Z_2 extends StateUpdater {
    public Z_2(F0.a0_2 state, int mode) {
        super(state, mode);
    }
}
