/*
 * Builds an ItemFactory from each given state, this store and the fixed value 25, then passes it
 * to the callback.
 */
package app.sync

import app.core.ItemFactory

class FlushTask(
    private val runner: StatusCallback,
    private val store: Store,
) {
    suspend fun run(state: SyncState) {
        runner(ItemFactory(state, store, 25))
    }
}
