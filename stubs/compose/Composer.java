// Stand-in for androidx.compose.runtime.Composer under the name compose.Composer (implemented by F0.p_2).
package compose;

public interface Composer extends androidx.compose.runtime.Composer {
    /**
     * Both values are fixed in this stub, unlike Compose, where inserting and compoundKeyHash
     * change as composition proceeds.
     */
    boolean inserting = false;
    int compoundKeyHash = 0;
}
