// Stand-in for the library state object FlushTask wraps into an item (R8-renamed; the library is not known).
package app.sync;

public class SyncState {
}
