package app.plate;

/**
 * The post-to-feed form under the names the upload steps and MainActivity use. It is the same
 * object as FormState (MainViewModel.uploadState): each name here points at the FormState holder
 * it stands for, as the form's fields show (SettingsUpdateCallback kinds, ApiRequestTask's JSON).
 */
public class UploadViewModel extends FormState {
    /** The sign-in email address; FormState.handle holds the handle. */
    public final androidx.compose.runtime.SnapshotMutableStateImpl<String> email = (androidx.compose.runtime.SnapshotMutableStateImpl) signInEmail;
    public final F0.i0_2 note = description;
    public final androidx.compose.runtime.SnapshotMutableStateImpl<Boolean> blurPlates = (androidx.compose.runtime.SnapshotMutableStateImpl) coverPlates;
    public final F0.i0_2 anonymous = agreed;
    /** The status line ("Finding plates…", "Uploading…"). */
    public final F0.i0_2 caption = message;
    /** The clip being posted. */
    public final androidx.compose.runtime.SnapshotMutableStateImpl<app.detect.ClipMeta> clip = (androidx.compose.runtime.SnapshotMutableStateImpl) selectedItem;
    public final F0.i0_2 error = message;
}
