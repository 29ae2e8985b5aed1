// Stand-in for CameraX MediaStoreOutputOptions and FileOutputOptions: where a recording is written.
package video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;

/**
 * One class stands in for both library kinds and their Builders, and neither factory checks for
 * null arguments as those builders do.
 */
public final class OutputOptions {
    public final ContentResolver resolver;
    public final Uri collection;
    public final ContentValues values;
    public final File file;

    private OutputOptions(ContentResolver resolver, Uri collection, ContentValues values, File file) {
        this.resolver = resolver;
        this.collection = collection;
        this.values = values;
        this.file = file;
    }

    /** A new MediaStore entry in collection, made with values (display name, relative path, ...). */
    public static OutputOptions mediaStore(ContentResolver resolver, Uri collection, ContentValues values) {
        return new OutputOptions(resolver, collection, new ContentValues(values), null);
    }

    public static OutputOptions file(File file) {
        return new OutputOptions(null, null, null, file);
    }
}
