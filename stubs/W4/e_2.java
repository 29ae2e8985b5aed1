// Stand-in for kotlin.jvm.functions.Function2 (invoke renamed j); hands invoke() on to j() so it passes to Kotlin code.
package W4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
