// Stand-in for datatransport's EventStoreConfig: the clean-up age of stored events.
package eventstore;

public final class Encoding {
    /**
     * Only the clean-up age is kept, whereas EventStoreConfig also holds storage and batch limits.
     */
    public static final Encoding DEFAULT = new Encoding(604800000L);

    public final long eventCleanUpAge;

    public Encoding(long eventCleanUpAge) {
        this.eventCleanUpAge = eventCleanUpAge;
    }
}
