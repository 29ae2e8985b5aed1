// Stand-in name for datatransport's SQLiteEventStore as the scheduler's guard (see eventstore.DbContract).
package transport.upload;

import eventstore.Encoding;
import eventstore.EventStoreFactory;
import synchronization.Supplier;
import time.TimeSource;
import transport.scheduling.Scheduler;

public class DbContract extends eventstore.DbContract implements Scheduler {
    public DbContract(TimeSource clock, TimeSource secondClock, Encoding config, EventStoreFactory factory) {
        super(clock, secondClock, config, factory);
    }

    public Object schedule(Supplier section) {
        return enqueue(section);
    }
}
