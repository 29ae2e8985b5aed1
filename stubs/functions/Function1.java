// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1; a subtype of W4.c_2.
package functions;

public interface Function1 extends W4.c_2 {
    Object invoke(Object p1);

    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }
}
