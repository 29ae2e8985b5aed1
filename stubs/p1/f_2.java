// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (v = requireLayoutNode).
package p1;

public final class f_2 {
    /**
     * Returns a new node on every call, where Compose returns the node's own layout node and
     * throws when the node is not attached.
     */
    public static G_2 v(Object node) {
        return new G_2();
    }
}
