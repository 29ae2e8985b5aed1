// Stand-in name for datatransport's SQLiteEventStore (see eventstore.DbContract).
package app.db.impl;

import eventstore.Encoding;
import eventstore.EventStoreFactory;
import time.TimeSource;

public class DbContract extends eventstore.DbContract {
    public DbContract(TimeSource clock, TimeSource secondClock, Encoding config, EventStoreFactory factory) {
        super(clock, secondClock, config, factory);
    }
}
