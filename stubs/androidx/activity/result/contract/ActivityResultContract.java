// Stand-in for androidx.activity.result.contract.ActivityResultContract: builds the request intent and reads its result.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import result.ResultHolder;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** The result when it is known without launching (for example a permission already granted), else null. */
    public ResultHolder<O> getSynchronousResult(Context context, I input) {
        return null;
    }
}
