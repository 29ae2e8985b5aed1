// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: a recording canvas that counts the draw calls
// so the drawing code runs, images (a map's tiles) apart; the canvas is 1080 x 1920.
package androidx.compose.ui.graphics.drawscope;

public class DrawScopeImpl implements a1.d_2, drawing.DrawContext {
    public int operations;
    public int images;

    @Override
    public long size() {
        return ((long) Float.floatToRawIntBits(1080f) << 32) | (Float.floatToRawIntBits(1920f) & 0xffffffffL);
    }

    @Override
    public void record(String op) {
        operations++;
        if ("image".equals(op)) {
            images++;
        }
    }
}
