// Stand-in name for CallbackToFutureAdapter.Resolver (androidx.concurrent).
package adapter;

public interface OverlayRenderer {
    /** Receives the completer of the new future; the returned value only labels it. */
    Object attachCompleter(Completer completer) throws Exception;
}
