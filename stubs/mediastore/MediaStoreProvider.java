// Stand-in for Android's media provider (MediaStore), which Robolectric lacks: the video collection only.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Register it for the authority "media", e.g. Robolectric.setupContentProvider(MediaStoreProvider.class,
 * "media"). It serves content://media/VOLUME/video/media and its items (.../ID) for any volume
 * name. Rows live in an in-memory SQLite table with the columns _id, _display_name,
 * relative_path, mime_type, _size, date_added, date_modified, duration, is_pending and _data; an
 * entry's file is _data = external storage/relative_path/_display_name. Inserting creates the
 * empty file, renaming (_display_name or relative_path) moves it, deleting removes it, and _size
 * is the file's length at each query. Selections are SQL, so "relative_path LIKE ?" works.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "video";
    private SQLiteDatabase db;
    private File root;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " relative_path TEXT, mime_type TEXT, _size INTEGER DEFAULT 0, date_added INTEGER,"
                + " date_modified INTEGER, duration INTEGER, is_pending INTEGER DEFAULT 0, _data TEXT)");
        root = Environment.getExternalStorageDirectory();
        if (root == null || !(root.isDirectory() || root.mkdirs())) root = new File(getContext().getFilesDir(), "media");
        return true;
    }

    /** The row id of an item Uri, -1 for the collection; anything else is not served. */
    private static long idOf(Uri uri) {
        List<String> p = uri.getPathSegments();
        if (p.size() >= 3 && p.get(1).equals("video") && p.get(2).equals("media")) {
            if (p.size() == 3) return -1L;
            if (p.size() == 4) return Long.parseLong(p.get(3));
        }
        // Only the video collection is served; the real media provider also serves images, audio
        // and files, which throw here.
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    private static String where(long id, String selection) {
        if (id < 0) return selection;
        String byId = "_id=" + id;
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        long id = idOf(uri);
        try (Cursor rows = db.query(TABLE, new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                ContentValues size = new ContentValues();
                size.put("_size", rows.isNull(1) ? 0L : new File(rows.getString(1)).length());
                db.update(TABLE, size, "_id=" + rows.getLong(0), null);
            }
        }
        return db.query(TABLE, projection, where(id, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (idOf(uri) >= 0) throw new IllegalArgumentException("Insert into an item: " + uri);
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        long now = System.currentTimeMillis();
        if (v.getAsString("_display_name") == null) v.put("_display_name", "VID_" + now + ".mp4");
        if (v.getAsString("relative_path") == null) v.put("relative_path", Environment.DIRECTORY_MOVIES + "/");
        if (v.getAsString("mime_type") == null) v.put("mime_type", "video/mp4");
        v.put("date_added", now / 1000L);
        v.put("date_modified", now / 1000L);
        // relative_path is used as given, while the real provider rejects video entries outside
        // allowed top-level folders such as Movies or DCIM.
        File file = fileFor(v.getAsString("relative_path"), v.getAsString("_display_name"));
        try {
            file.getParentFile().mkdirs();
            // An existing file of the same name is reused and shared with the new row; the real
            // provider makes the name unique instead.
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        v.put("_data", file.getPath());
        long id = db.insert(TABLE, null, v);
        if (id < 0) return null;
        Uri item = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(item, null);
        return item;
    }

    private File fileFor(String relativePath, String name) {
        return new File(new File(root, relativePath), name);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        long id = idOf(uri);
        int count = 0;
        try (Cursor rows = db.query(TABLE, new String[]{"_id", "relative_path", "_display_name", "_data"},
                where(id, selection), args, null, null, null)) {
            while (rows.moveToNext()) {
                ContentValues changes = new ContentValues(values);
                if (changes.containsKey("_display_name") || changes.containsKey("relative_path")) {
                    String path = changes.containsKey("relative_path") ? changes.getAsString("relative_path") : rows.getString(1);
                    String name = changes.containsKey("_display_name") ? changes.getAsString("_display_name") : rows.getString(2);
                    File moved = fileFor(path, name);
                    moved.getParentFile().mkdirs();
                    if (!rows.isNull(3)) new File(rows.getString(3)).renameTo(moved);
                    changes.put("_data", moved.getPath());
                }
                changes.put("date_modified", System.currentTimeMillis() / 1000L);
                count += db.update(TABLE, changes, "_id=" + rows.getLong(0), null);
            }
        }
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        long id = idOf(uri);
        String w = where(id, selection);
        try (Cursor rows = db.query(TABLE, new String[]{"_data"}, w, args, null, null, null)) {
            while (rows.moveToNext()) {
                if (!rows.isNull(0)) new File(rows.getString(0)).delete();
            }
        }
        int count = db.delete(TABLE, w, args);
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = idOf(uri);
        if (id < 0) throw new FileNotFoundException("Not an item: " + uri);
        try (Cursor c = db.query(TABLE, new String[]{"_data"}, "_id=" + id, null, null, null, null)) {
            if (!c.moveToFirst() || c.isNull(0)) throw new FileNotFoundException("No entry: " + uri);
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        long id = idOf(uri);
        if (id < 0) return "vnd.android.cursor.dir/video";
        try (Cursor c = db.query(TABLE, new String[]{"mime_type"}, "_id=" + id, null, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
