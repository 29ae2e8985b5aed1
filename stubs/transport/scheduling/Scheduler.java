// Stand-in name for datatransport's SynchronizationGuard (see app.db.DbAccess).
package transport.scheduling;

public interface Scheduler extends app.db.DbAccess {
}
