package app.plate;

import java.io.File;

/**
 * Holds a clip handler together with a file. Both are fixed at construction.
 */
public final class ClipFile {
    public final VideoReadyHandler clip;
    public final File file;

    public ClipFile(VideoReadyHandler clip, File file) {
        this.clip = clip;
        this.file = file;
    }
}
