// Stand-in for a Compose UI lazy initializer (R8-renamed Kotlin Function0; kind 8 makes the owner's base
// input connection).
package app.dispatch;

import android.view.inputmethod.BaseInputConnection;

import kotlin.jvm.functions.Function0;

public final class DeferredInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public DeferredInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Every kind makes the base input connection, because kind is never read.
        return new BaseInputConnection(((app.textinput.PlatformTextInput) owner).view, false);
    }
}
