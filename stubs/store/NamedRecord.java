// Stand-in for datatransport's metadata pair (name, value) read from the event store.
package store;

public final class NamedRecord {
    public final String name;
    public final String value;

    public NamedRecord(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
