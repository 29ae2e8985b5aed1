// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name node.NodeSetters.
package node;

import androidx.compose.ui.node.NodeSetterImpl;

public final class NodeSetters {
    public static final NodeSetterImpl create = NodeSetterImpl.CONSTRUCTOR;
    public static final NodeSetterImpl setMeasurePolicy = NodeSetterImpl.SET_MEASURE_POLICY;
    public static final NodeSetterImpl setCompositionLocals = NodeSetterImpl.SET_LOCALS;
    public static final NodeSetterImpl setCompositeKeyHash = NodeSetterImpl.SET_KEY_HASH;
    public static final NodeSetterImpl setModifier = NodeSetterImpl.SET_MODIFIER;
}
