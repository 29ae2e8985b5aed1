// Stand-in for kotlin.jvm.functions.Function1 (invoke renamed c); hands invoke() on to c() so it passes to Kotlin code.
package W4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object c(Object p1);

    @Override
    default Object invoke(Object p1) {
        return c(p1);
    }
}
