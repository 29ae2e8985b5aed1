/*
 * Receives a finished recording file and a coverage flag. It either reports the file as too large
 * on the UI thread or starts a background upload covering the stored time window.
 */
package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import java.io.File;

public final class LargeFileGuard implements W4.e_2, ProgressListener {
    public final MainActivity activity;
    public final UploadViewModel model;
    public final long endMillis;
    public final long startMillis;

    public LargeFileGuard(MainActivity activity, UploadViewModel model, long startMillis, long endMillis) {
        this.activity = activity;
        this.model = model;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public void onFileReady(File file, boolean covered) {
        // Files over 50 MB are not handed on.
        if (file.length() > 52428800L) {
            this.activity.runOnUiThread(new StatusTextTask(this.model, 0));
        } else {
            this.activity.runInBackground(new VideoUploader(this.activity, this.model, this.startMillis, this.endMillis, covered, file));
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        onFileReady((File) obj, ((Boolean) obj2).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
