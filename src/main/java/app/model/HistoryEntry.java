/*
 * An immutable holder whose timestamp is fixed at construction and never changes afterwards.
 */
package app.model;

/** One row of the history list; timestamp is in ms since the epoch. */
public final class HistoryEntry {
    public final long timestamp;

    public HistoryEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
