// Stand-in for CameraX OutputResults under its renamed name: where the clip went (Uri.EMPTY if nowhere).
package video;

import android.net.Uri;

/**
 * Field replaces getOutputUri().
 */
public final class OutputInfo {
    public final Uri uri;

    public OutputInfo(Uri uri) {
        this.uri = uri;
    }
}
