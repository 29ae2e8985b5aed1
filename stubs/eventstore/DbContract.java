// Stand-in for datatransport's SQLiteEventStore: the event database and its guard.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import store.CursorMapper;
import synchronization.Supplier;
import time.TimeSource;

public class DbContract implements app.db.DbAccess {
    public final TimeSource clock;
    public final TimeSource secondClock;
    public final Encoding config;
    public final EventStoreFactory factory;

    public DbContract(TimeSource clock, TimeSource secondClock, Encoding config, EventStoreFactory factory) {
        this.clock = clock;
        this.secondClock = secondClock;
        this.config = config;
        this.factory = factory;
    }

    public SQLiteDatabase getDb() {
        // The database is opened once with no retry, unlike datatransport, which retries while the
        // database is locked until a timeout.
        return factory.getWritableDatabase();
    }

    /** Runs the section inside one database transaction. */
    public Object enqueue(Supplier section) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
