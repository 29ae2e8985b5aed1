/*
 * Builds a JSON body from the sign-in form state, posts it through the activity's postJson, and
 * hands the returned JSON to a runnable queued on the UI thread. Kind 0 asks for a code for the
 * trimmed address. Every other kind sends the address, the entered code and the trimmed handle to
 * the verify endpoint. The POST runs on whichever thread calls invoke; only the handling of the
 * response moves to the UI thread.
 */
package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import app.capture.TaskRunnable;

import functions.NoArgFunction;

/**
 * Posts the e-mail sign-in request ("code") or its verification ("verify")
 * and hands the response to the UI thread.
 */
public final class ApiRequestTask implements NoArgFunction {
    /**
     * Selects the request: 0 is the code request, and any other value falls through to the verify
     * branch.
     */
    public final int kind;
    public final MainActivity activity;
    public final FormState viewModel;

    public ApiRequestTask(MainActivity activity, FormState viewModel, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject body;
            final Unit instance = Unit.INSTANCE;
            final MainActivity activity = this.activity;
            final FormState viewModel = this.viewModel;
            switch (this.kind) {
                case 0: {
                    // The address is read from signInEmail and trimmed.
                    body = new JSONObject().put("email", StringsKt.trim((String) viewModel.signInEmail.getValue()).toString());
                    Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                    final JSONObject response = activity.postJson("code", body);
                    activity.runOnUiThread(new TaskRunnable(response, viewModel, 12));
                    return instance;
                }
                default: {
                    // The code is sent untrimmed. The name comes from the handle field,
                    // trimmed.
                    body = new JSONObject().put("email", StringsKt.trim((String) viewModel.signInEmail.getValue()).toString())
                            .put("code", (String) viewModel.code.getValue())
                            .put("name", StringsKt.trim((String) viewModel.handle.getValue()).toString());
                    Intrinsics.checkNotNullExpressionValue(body, "put(...)");
                    final JSONObject response = activity.postJson("verify", body);
                    activity.runOnUiThread(new app.tasks.TaskRunnable(response, activity, viewModel, 5));
                    return instance;
                }
            }
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown as the same object; sneakyThrow lets
            // checked exceptions leave invoke, which declares none.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
