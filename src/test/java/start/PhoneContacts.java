/*
 * Holds phone rows in memory for the contacts authority. Insert stores a copy of the values and
 * returns an id under the phone content URI; query answers that URI with one row of the asked
 * columns. Ids are list positions counted from 1, which is how query finds a row again, and rows
 * are never changed or removed.
 */
package start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts (Robolectric has none), registered by the start under ContactsContract.AUTHORITY:
 * phone rows (display_name, data1 = the number) added by insert and read back by their content URI,
 * as the system's picker hands one to the app.
 */
public class PhoneContacts extends ContentProvider {
    /**
     * Accessed only in the synchronized insert and query; a row's id is its index plus 1.
     */
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        // A copy, so later changes to the caller's values do not reach the stored row.
        rows.add(new ContentValues(values));
        // The second insert returns the phone content URI with id 2.
        return ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, rows.size());
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        long id = ContentUris.parseId(uri);
        // An id outside 1 to the row count gives an empty cursor that still has the asked columns.
        if (id < 1 || id > rows.size()) return cursor;
        ContentValues row = rows.get((int) id - 1);
        Object[] values = new Object[projection.length];
        // Columns the row lacks come back null; selection, its arguments and the sort order are
        // ignored.
        for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
        cursor.addRow(values);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
