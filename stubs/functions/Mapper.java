// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Mapper (invoke named map); a subtype of
// callbacks.IndexCallback (W4.c_2), which its values are passed as.
package functions;

public interface Mapper extends callbacks.IndexCallback {
    Object map(Object p1);

    @Override
    default Object invoke(Object p1) {
        return map(p1);
    }
}
