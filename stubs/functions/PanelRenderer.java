// Stand-in for kotlin.jvm.functions.Function3 under the name functions.PanelRenderer; a subtype of W4.f_2.
package functions;

public interface PanelRenderer extends W4.f_2 {
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
