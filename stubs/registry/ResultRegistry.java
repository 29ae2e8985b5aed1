// Stand-in for androidx.activity.result.ActivityResultRegistry: request codes, registered callbacks and results waiting for one.
package registry;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import result.ActivityResult;
import resultcall.CallbackEntry;

public abstract class ResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, Integer> keyToRequestCode = new HashMap<>();
    public final Map<String, CallbackEntry> callbacks = new HashMap<>();
    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Parsed results that came back before a callback was registered. */
    public final Map<String, Object> parsedResults = new HashMap<>();
    /** Raw results (ActivityResult) that came back before a callback was registered. */
    public final Map<String, Object> pendingResults = new HashMap<>();
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    /** Starts the request for requestCode: an activity, a permission request, or a result already known. */
    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
            ActivityResultCallback<? super O> callback) {
        Integer code = keyToRequestCode.get(key);
        if (code == null) {
            // Request codes are handed out in order from 0x10000 here, while androidx picks a
            // random unused code at or above that value.
            code = nextRequestCode++;
            keyToRequestCode.put(key, code);
            requestCodeToKey.put(code, key);
        }
        final int requestCode = code;
        callbacks.put(key, new CallbackEntry(callback, contract));
        if (parsedResults.containsKey(key)) {
            callback.onResult(parsedResults.remove(key));
        }
        ActivityResult raw = (ActivityResult) pendingResults.remove(key);
        if (raw != null) {
            callback.onResult(contract.parseResult(raw.resultCode, raw.data));
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                launchedKeys.add(key);
                try {
                    onLaunch(requestCode, contract, input);
                } catch (RuntimeException e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            }
        };
    }

    /** Hands a result from the framework to the callback registered for requestCode; false when the code is not ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = callbacks.get(key);
        if (entry != null && entry.callback != null && launchedKeys.contains(key)) {
            entry.callback.onResult(entry.contract.parseResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            parsedResults.remove(key);
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** Hands a result known without launching to the callback registered for requestCode. */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = callbacks.get(key);
        if (entry == null || entry.callback == null) {
            pendingResults.remove(key);
            parsedResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            entry.callback.onResult(result);
        }
        return true;
    }
}
