// Stand-in for the type of an androidx.compose.ui.node.ComposeUiNode setter/constructor under the name node.LayoutNodeCtor.
package node;

public interface LayoutNodeCtor {
}
