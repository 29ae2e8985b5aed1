// Stand-in for kotlin.jvm.functions.Function0 under the name functions.NoArgFunction; a subtype of W4.a_2 (through NullaryAction).
package functions;

public interface NoArgFunction extends NullaryAction, Function0 {
    Object invoke();

    @Override
    default Object call() {
        return invoke();
    }

    @Override
    default Object d() {
        return invoke();
    }
}
