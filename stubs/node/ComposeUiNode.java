// Stand-in for androidx.compose.ui.node.ComposeUiNode under the name node.ComposeUiNode.
package node;

public final class ComposeUiNode {
    public static final Object companion = p1.j_2.j;
}
