// Stand-in for the type of an androidx.compose.ui.node.ComposeUiNode setter/constructor under the name node.NodeSetter.
package node;

public interface NodeSetter {
}
