// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (m = transformOrigin, e/f = scale, n/o = translation).
package Y0;

public class E_2 {
    /**
     * These setters store nothing, unlike Compose's GraphicsLayerScope, whose properties keep the
     * value last set.
     */
    public void m(long origin) {
    }

    public void e(float scaleX) {
    }

    public void f(float scaleY) {
    }

    public void n(float translationX) {
    }

    public void o(float translationY) {
    }
}
