package app.plate;

/* Upload status updates for the form, posted to the UI thread; the variant picks which one. */
public final class StatusTextTask implements Runnable {
    public final int which;
    public final UploadViewModel model;

    public StatusTextTask(UploadViewModel uploadViewModel, int which) {
        this.which = which;
        this.model = uploadViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UploadViewModel uploadViewModel = this.model;
        // Variant 0 is the size error, 1 is plate finding, and any other value is uploading.
        switch (this.which) {
            case 0:
                uploadViewModel.step.setValue("form");
                // This variant alone also sets step.
                uploadViewModel.message.setValue("Still over 50 MB after shrinking — pick a shorter part.");
                return;
            case 1:
                uploadViewModel.message.setValue("Finding plates…");
                return;
            default:
                uploadViewModel.message.setValue("Uploading…");
                // Upload starts the shared progress at 0.9, above the 0.5 ceiling of ProgressTask.
                uploadViewModel.progress.setFloatValue(0.9f);
                return;
        }
    }
}
