// Stand-in for kotlin.jvm.functions.Function0 under the name functions.NoArgFunction; a subtype of W4.a_2.
package functions;

public interface NoArgFunction extends W4.a_2 {
    Object invoke();

    @Override
    default Object d() {
        return invoke();
    }
}
