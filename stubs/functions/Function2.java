// Stand-in for kotlin.jvm.functions.Function2 under the name functions.Function2; a subtype of W4.e_2.
package functions;

public interface Function2 extends W4.e_2 {
    Object invoke(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
