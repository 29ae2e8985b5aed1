package app.plate;

// Shows half of the given fraction on the upload progress.
public final class ProgressTask implements Runnable {
    public final UploadViewModel model;
    public final float fraction;

    public ProgressTask(UploadViewModel uploadViewModel, float fraction) {
        this.model = uploadViewModel;
        this.fraction = fraction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A fraction of 1 shows 0.5, and 0.4 shows 0.2.
        this.model.progress.setFloatValue(this.fraction * 0.5f);
    }
}
