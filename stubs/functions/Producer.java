// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Producer (invoke named produce); a subtype of W4.a_2.
package functions;

public interface Producer extends W4.a_2 {
    Object produce();

    @Override
    default Object d() {
        return produce();
    }
}
