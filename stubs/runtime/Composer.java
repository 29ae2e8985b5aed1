// Stand-in for androidx.compose.runtime.Composer under the name runtime.Composer (implemented by F0.p_2).
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    /**
     * A fixed false here, unlike Compose, where inserting changes while nodes are inserted.
     */
    boolean inserting = false;
    int compoundKeyHash = 0;
}
