/*
 * A callback that takes a prepared File and an error String. With no file, it returns the upload
 * state to the form and shows the error. With a file, it hands the file and the showErrors flag to
 * the progress listener.
 */
package app.plate;

import java.io.File;

/** Continues the upload once the video file is prepared, or reports why it could not be. */
public final class VideoReadyHandler implements W4.e_2 {
    public final UploadViewModel state;

    public final ProgressListener callback;

    public final boolean showErrors;

    public VideoReadyHandler(
            UploadViewModel state,
            ProgressListener progressListener,
            boolean showErrors) {
        this.state = state;
        this.callback = progressListener;
        this.showErrors = showErrors;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        File file = (File) obj;
        String str = (String) obj2;
        if (file == null) {
            UploadViewModel uploadViewModel = this.state;
            uploadViewModel.step.setValue("form");
            // Falls back to a generic text, so the message set here is never null.
            if (str == null) {
                str = "Couldn't prepare the video";
            }
            uploadViewModel.message.setValue(str);
        } else {
            Boolean showErrorsValue = this.showErrors;
            // When a file is present, the error string is ignored.
            this.callback.j(file, showErrorsValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
