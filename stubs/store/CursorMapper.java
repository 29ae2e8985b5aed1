// Stand-in for datatransport's SQLiteEventStore.Function: maps a cursor to a result.
package store;

public interface CursorMapper {
    Object apply(Object cursor);
}
