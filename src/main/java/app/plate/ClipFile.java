/*
 * Passes an export's outcome to VideoReadyHandler.j: completion sends the output file with a null
 * message, and an error sends a null file with the exception's message, which can itself be null.
 */
package app.plate;

import java.io.File;

public final class ClipFile implements transform.ExportListener {
    public final VideoReadyHandler clip;
    public final File file;

    public ClipFile(VideoReadyHandler clip, File file) {
        this.clip = clip;
        this.file = file;
    }

    @Override
    public void onCompleted(transform.CaptureRequestInfo composition, transform.ExportResult result) {
        clip.j(file, null);
    }

    @Override
    public void onError(transform.CaptureRequestInfo composition, transform.ExportResult result, Exception error) {
        clip.j(null, error.getMessage());
    }
}
