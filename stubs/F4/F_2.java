// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its renamed name (b = nodes; n moveTo, l lineTo,
// m lineToRelative, k/j horizontal, t/s vertical, f/g curveTo, o/p reflectiveCurveTo, d close).
package F4;

public class F_2 extends androidx.compose.ui.graphics.vector.PathBuilder {
    public final java.util.ArrayList b = nodes;

    public F_2(int mask) {
    }

    public F_2() {
    }

    public void n(float x, float y) {
        add(x, y);
    }

    public void l(float x, float y) {
        add(x, y);
    }

    public void m(float dx, float dy) {
        add(dx, dy);
    }

    public void k(float dx) {
        add(dx);
    }

    public void j(float x) {
        add(x);
    }

    public void t(float dy) {
        add(dy);
    }

    public void s(float y) {
        add(y);
    }

    public void f(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(x1, y1, x2, y2, x3, y3);
    }

    public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(x1, y1, x2, y2, x3, y3);
    }

    public void o(float x1, float y1, float x2, float y2) {
        add(x1, y1, x2, y2);
    }

    public void p(float x1, float y1, float x2, float y2) {
        add(x1, y1, x2, y2);
    }

    public void d() {
        add();
    }
}
