package app.plate;

import functions.NoArgFunction;
import kotlin.Unit;

public final class ResetAction implements NoArgFunction {
    public final FormState holder;
    public final int kind;

    public ResetAction(FormState formState, int kind) {
        this.kind = kind;
        this.holder = formState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 clears the selection. Any other kind returns the current progress and
        // changes nothing.
        switch (this.kind) {
            case 0:
                this.holder.selectedItem.setValue(null);
                return Unit.INSTANCE;
            default:
                return this.holder.progress.current();
        }
    }
}
