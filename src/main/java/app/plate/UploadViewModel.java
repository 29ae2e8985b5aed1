package app.plate;

/**
 * The post-to-feed form under the names the upload steps and MainActivity use. It is the same
 * object as FormState (MainViewModel.uploadState): each name here points at the FormState holder
 * it stands for, as the form's fields show (SettingsUpdateCallback kinds, ApiRequestTask's JSON).
 */
public class UploadViewModel extends FormState {
    /** The step: "signin", "code", "form", "working" or "done". */
    public final F0.i0_2 step = formName;
    public final F0.i0_2 state = formName;
    public final F0.i0_2 status = formName;
    /** The sign-in email address; FormState.email holds the handle. */
    public final androidx.compose.runtime.SnapshotMutableStateImpl<String> email = (androidx.compose.runtime.SnapshotMutableStateImpl) firstName;
    public final F0.i0_2 code = lastName;
    public final F0.i0_2 handle = super.email;
    /** Set when the server wants a handle with the code. */
    public final F0.i0_2 needsHandle = isLoading;
    public final F0.i0_2 title = phone;
    public final F0.i0_2 description = address;
    public final F0.i0_2 note = address;
    public final androidx.compose.runtime.SnapshotMutableStateImpl<Boolean> blurPlates = (androidx.compose.runtime.SnapshotMutableStateImpl) isEnabled;
    public final F0.i0_2 agreed = isVisible;
    public final F0.i0_2 anonymous = isVisible;
    /** The trim window start and the clip's duration, in ms. */
    public final F0.g0_2 clipStartMs = offsetY;
    public final F0.g0_2 startMs = offsetY;
    public final F0.g0_2 clipDurationMs = offsetX;
    public final F0.g0_2 durationMs = offsetX;
    /** Export and upload progress, 0 to 1. */
    public final F0.e0_2 progress = cornerRadius;
    public final F0.e0_2 overlayAlpha = cornerRadius;
    /** The status line ("Finding plates…", "Uploading…"). */
    public final F0.i0_2 caption = titleText;
    /** The clip being posted. */
    public final androidx.compose.runtime.SnapshotMutableStateImpl<app.detect.ClipMeta> clip = (androidx.compose.runtime.SnapshotMutableStateImpl) selectedItem;
    /** The error or hint shown under the form, and the status line of the "working" step: one holder. */
    public final F0.i0_2 message = titleText;
    public final F0.i0_2 error = message;
}
