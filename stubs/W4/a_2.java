// Stand-in for kotlin.jvm.functions.Function0 (invoke renamed d); hands invoke() on to d() so it passes to Kotlin code.
package W4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
