/*
 * Adapts a W4.a_2 delegate to a Function0 that invokes it and returns kotlin.Unit.INSTANCE; both
 * switch branches make the same call, so kind does not change the result.
 */
package app.plate;

public final class Function0Wrapper implements functions.Function0 {
    public final int kind;
    public final W4.a_2 delegate;


    public Function0Wrapper(W4.a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        W4.a_2 function0 = this.delegate;
        switch (this.kind) {
            case 0:
                function0.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                function0.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
