// Stand-in name for datatransport's SQLiteEventStore (see eventstore.DbContract), with its empty metadata.
package store;

import encoding.RecordSet;
import eventstore.Encoding;
import eventstore.EventStoreFactory;
import time.TimeSource;

public class DbContract extends eventstore.DbContract {
    public static final RecordSet DEFAULT_RECORD_SET = RecordSet.EMPTY;

    public DbContract(TimeSource clock, TimeSource secondClock, Encoding config, EventStoreFactory factory) {
        super(clock, secondClock, config, factory);
    }
}
