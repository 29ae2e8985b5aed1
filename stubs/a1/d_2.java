// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its renamed name (G = drawCircle,
// b0 = drawRect, T = drawLine, each recorded only).
package a1;

public interface d_2 {
    long size();

    void record(String op);

    static void G(d_2 scope, long color, float radius, long center, int mask) {
        scope.record("circle");
    }

    static void b0(d_2 scope, long color, long topLeft, long size, int mask) {
        scope.record("rect");
    }

    static void T(d_2 scope, long color, long start, long end, float width, int cap, int mask) {
        scope.record("line");
    }
}
