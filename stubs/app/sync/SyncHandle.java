// Stand-in for a library handle whose sink receives indexed values (R8-renamed; DashDispatcher kind 6).
package app.sync;

public class SyncHandle {
    public Object sink;
}
