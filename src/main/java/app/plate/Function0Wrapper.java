package app.plate;

/**
 * Both kinds behave the same way: they invoke the delegate, discard its result and return Unit.
 */
public final class Function0Wrapper implements functions.Function0 {
    public final int kind;
    public final functions.Function0 delegate;


    public Function0Wrapper(functions.Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        functions.Function0 function0 = this.delegate;
        switch (i2) {
            case 0:
                function0.invoke();
                return core.Unit.INSTANCE;
            default:
                function0.invoke();
                return core.Unit.INSTANCE;
        }
    }
}
