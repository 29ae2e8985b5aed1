// Stand-in for the owner of an app.sync.Store (R8-renamed; the library is not known).
package app.sync;

public class SyncManager {
    public final Store store = new Store();
}
