// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name node.LayoutNodeOps.
package node;

import androidx.compose.ui.node.NodeSetterImpl;

public final class LayoutNodeOps {
    public static final NodeSetterImpl Constructor = NodeSetterImpl.CONSTRUCTOR;
    public static final NodeSetterImpl SetMeasurePolicy = NodeSetterImpl.SET_MEASURE_POLICY;
    public static final NodeSetterImpl SetDensity = NodeSetterImpl.SET_LOCALS;
    public static final NodeSetterImpl SetViewConfiguration = NodeSetterImpl.SET_KEY_HASH;
    public static final NodeSetterImpl SetContent = NodeSetterImpl.SET_MODIFIER;
}
