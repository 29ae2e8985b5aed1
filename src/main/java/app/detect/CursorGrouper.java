/*
 * apply reads the rows that remain in a Cursor. For each row it adds a NamedRecord built from
 * columns 1 and 2 to the set stored under that row's column-0 id in groups. A set is created the
 * first time its id appears, and the map keeps growing across calls.
 */
package app.detect;

import android.database.Cursor;

import encoding.RecordSet;
import store.CursorMapper;
import store.DbContract;
import store.NamedRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** Groups cursor rows (id, then two strings) into sets keyed by the id. */
public final class CursorGrouper implements CursorMapper {
    public final HashMap groups;

    public CursorGrouper(HashMap map) {
        this.groups = map;
    }

    public CursorGrouper() {
        this(new HashMap());
    }

    @Override
    public Object apply(Object obj) {
        Cursor c = (Cursor) obj;
        RecordSet recordSet = DbContract.DEFAULT_RECORD_SET;
        // Reading starts from the cursor's current position. The cursor is neither reset nor
        // closed here.
        while (c.moveToNext()) {
            long id = c.getLong(0);
            HashMap map = this.groups;
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new NamedRecord(c.getString(1), c.getString(2)));
        }
        // The result lives only in groups; the return value is always null.
        return null;
    }
}
