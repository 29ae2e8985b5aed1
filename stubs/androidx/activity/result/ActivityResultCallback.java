// Stand-in for androidx.activity.result.ActivityResultCallback: the typed face of app.plate.ResultCallback.
package androidx.activity.result;

import app.plate.ResultCallback;

public interface ActivityResultCallback<O> extends ResultCallback {
    void onActivityResult(O result);

    @Override
    @SuppressWarnings("unchecked")
    default void onResult(Object result) {
        onActivityResult((O) result);
    }
}
