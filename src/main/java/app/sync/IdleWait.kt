/*
 * Suspends on the owner's store through waitFor, passing the configured timeoutMillis and false.
 */
package app.sync

class IdleWait(
    private val owner: SyncManager,
    private val timeoutMillis: Long,
) {
    suspend fun run() {
        owner.store.waitFor(timeoutMillis, false)
    }
}
