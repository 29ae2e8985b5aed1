package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import java.io.File;

public final class LargeFileGuard implements W4.e_2, ProgressListener {
    public final MainActivity activity;
    public final UploadViewModel clipInfo;
    public final long endMillis;
    public final long startMillis;

    public LargeFileGuard(MainActivity mainActivity, UploadViewModel uploadViewModel, long startMillis, long endMillis) {
        this.activity = mainActivity;
        this.clipInfo = uploadViewModel;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public void onFileReady(File f, boolean flag) {
        // Files over 50 MB are not handed on.
        if (f.length() > 52428800L) {
            // The notice is posted to the UI thread. An upload runs in the background with the
            // same time range and flag.
            this.activity.runOnUiThread(new StatusTextTask(this.clipInfo, 0));
        } else {
            this.activity.runInBackground(new VideoUploader(this.activity, this.clipInfo, this.startMillis, this.endMillis, flag, f));
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first argument must be a File and the second a Boolean, or the casts throw.
        onFileReady((File) obj, ((Boolean) obj2).booleanValue());
        return I4.n_2.a;
    }
}
