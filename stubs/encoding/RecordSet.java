// Stand-in for datatransport's per-log-source metadata holder (R8-renamed).
package encoding;

public final class RecordSet {
    public static final RecordSet EMPTY = new RecordSet();
}
