/*
 * Uploads the exported clip as a multipart form with a bearer token on the calling thread, then
 * passes the parsed JSON reply to UploadResultHandler on the UI thread. The status change to
 * uploading is posted before the request is built. The HTTP call is closed whether parsing
 * succeeds or fails.
 */
package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import builders.MultipartBuilder;
import common.CaptureRequestState;
import helpers.MediaTypes;
import helpers.Parts;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kt.functions.NoArgFunction;
import net.FileBody;
import net.HttpBody;
import net.HttpCall;
import net.HttpClient;
import net.MediaType;
import net.MultipartBody;
import net.Part;
import net.call.RealCall;
import requests.RequestBuilder;

import java.io.File;

import org.json.JSONObject;

/** Posts the clip with its title, location and duration to the feed and hands the JSON reply to the UI thread. */
public final class VideoUploader implements NoArgFunction {
    public final MainActivity activity;
    public final UploadViewModel model;
    public final long endMs;
    public final long startMs;
    /**
     * Sent as the blurred field ("1" or "0") and passed on to the result handler.
     */
    public final boolean covered;
    public final File clip;

    public VideoUploader(MainActivity mainActivity, UploadViewModel uploadViewModel, long endMs, long startMs, boolean covered, File file) {
        this.activity = mainActivity;
        this.model = uploadViewModel;
        this.endMs = endMs;
        this.startMs = startMs;
        this.covered = covered;
        this.clip = file;
    }

    @Override // NoArgFunction
    public final Object invoke() {
        try {
            UploadViewModel uploadViewModel = this.model;
            // Variant 2 shows the uploading message and sets progress to 0.9.
            StatusTextTask statusTask = new StatusTextTask(uploadViewModel, 2);
            MainActivity mainActivity = this.activity;
            mainActivity.runOnUiThread(statusTask);
            MultipartBuilder form = new MultipartBuilder(15);
            form.setType(MultipartBody.FORM);
            // Title and description are trimmed, and the description is sent under the name loc.
            form.addField("title", StringsKt.trim((String) uploadViewModel.title.getValue()).toString());
            form.addField("loc", StringsKt.trim((String) uploadViewModel.description.getValue()).toString());
            // Duration in seconds with a fractional part, e.g. endMs 12500 and startMs 2500 give
            // "10.0".
            form.addField("dur", String.valueOf((this.endMs - this.startMs) / 1000.0));
            form.addField("agree", "1");
            boolean covered = this.covered;
            form.addField("blurred", !covered ? "0" : "1");
            MediaType videoType = MediaTypes.get("video/mp4");
            File file = this.clip;
            Part part = Parts.create("video", "clip.mp4", new FileBody(videoType, file));
            form.parts.add(part);
            MultipartBody body = form.build();
            HttpClient httpClient = (HttpClient) mainActivity.uploadClient.getValue();
            RequestBuilder requestBuilder = new RequestBuilder(11);
            requestBuilder.url("https://api.example/api/feed/upload");
            // The token is read at send time from uiState.
            requestBuilder.header("authorization", "Bearer " + mainActivity.uiState.token.getValue());
            requestBuilder.method("POST", body);
            CaptureRequestState request = requestBuilder.build();
            // The call runs synchronously here, so invoke holds its thread until the response
            // arrives.
            HttpCall feedCall = new RealCall(httpClient, request).execute();
            JSONObject json;
            try {
                HttpBody httpBody = feedCall.body;
                String n;
                if (httpBody != null) {
                    n = httpBody.string();
                } else {
                    n = null;
                }
                if (n == null) {
                    n = "";
                }
                // A missing or empty body is parsed as "{}", giving an empty object; any other
                // non-JSON text throws JSONException.
                String text = n.length() == 0 ? "{}" : n;
                json = new JSONObject(text);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    // Closes the call while keeping the parse error as the primary throwable.
                    CloseableKt.closeFinally(feedCall, t);
                }
            }
            // Closed on success before the UI handler runs, so the handler only works with the
            // parsed object.
            feedCall.close();
            mainActivity.runOnUiThread(new UploadResultHandler(json, uploadViewModel, covered, mainActivity));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so IOException and JSONException reach the caller
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
