// Stand-in for datatransport's SchemaManager: the event database's open helper.
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.List;

public final class EventStoreFactory extends SQLiteOpenHelper {
    public static final List MIGRATIONS = Collections.EMPTY_LIST;

    public EventStoreFactory(Context context, int version, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");
    }

    /**
     * Upgrading does nothing here, unlike SchemaManager, which applies its migrations from the old
     * version on.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
