// Stand-in for androidx.activity.result.ActivityResultCallback under its renamed name: what the result registry calls.
package app.plate;

public interface ResultCallback {
    void onResult(Object result);
}
