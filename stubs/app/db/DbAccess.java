// Stand-in for datatransport's SynchronizationGuard interface (R8-renamed).
package app.db;

public interface DbAccess {
}
