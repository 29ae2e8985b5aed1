// Stand-in for androidx.compose.ui.node.ComposeUiNode (j = Companion).
package p1;

public final class j_2 {
    public static final Object j = new Object();
}
