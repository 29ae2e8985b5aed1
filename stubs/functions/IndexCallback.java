// Stand-in for kotlin.jvm.functions.Function1 under the name functions.IndexCallback (invoke or apply); a subtype of W4.c_2.
package functions;

public interface IndexCallback extends W4.c_2 {
    // Implementers override one of invoke apply; each of the others hands on to it.
    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }
}
