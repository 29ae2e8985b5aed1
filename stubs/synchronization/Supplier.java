// Stand-in for datatransport's SynchronizationGuard.CriticalSection: work run inside the guard.
package synchronization;

public interface Supplier {
    Object execute();
}
