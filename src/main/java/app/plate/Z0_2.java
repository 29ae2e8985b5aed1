package app.plate;

/** ThemedContent under the name RenderHelpers uses: the restart block of sheetHeader (mode 2). */
public final class Z0_2 extends ThemedContent {
    public Z0_2(int changed, int mode, Object first, Object second) {
        super(changed, mode, first, second);
    }
}
