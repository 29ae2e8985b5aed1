// Stand-in for androidx.activity.result.ActivityResultRegistry.CallbackAndContract: a registered callback and its contract.
package resultcall;

import androidx.activity.result.contract.ActivityResultContract;
import app.plate.ResultCallback;

public final class CallbackEntry {
    public final ResultCallback callback;
    public final ActivityResultContract<?, ?> contract;

    public CallbackEntry(ResultCallback callback, ActivityResultContract<?, ?> contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
