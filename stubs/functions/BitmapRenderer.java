// Stand-in for kotlin.jvm.functions.Function2 under the name functions.BitmapRenderer (invoke, render or apply); a
// subtype of W4.e_2.
package functions;

public interface BitmapRenderer extends W4.e_2 {
    // Implementers override one of invoke, render and apply; each of the others hands on to it.
    @Override
    default Object invoke(Object p1, Object p2) {
        return render(p1, p2);
    }

    default Object render(Object p1, Object p2) {
        return apply(p1, p2);
    }

    default Object apply(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
