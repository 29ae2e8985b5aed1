package app.plate;

/** DiagnosticsPanelContent under the name RenderHelpers uses: the help panel (0) and the trip score panel (1). */
public final class y0_2 extends DiagnosticsPanelContent {
    public y0_2(int mode, Object state) {
        super(mode, state);
    }
}
