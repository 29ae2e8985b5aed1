// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (b = Constructor, c = SetModifier, d = locals,
// e = SetMeasurePolicy, f = SetCompositeKeyHash).
package p1;

import androidx.compose.ui.node.NodeSetterImpl;

public final class i_2 {
    public static final NodeSetterImpl b = NodeSetterImpl.CONSTRUCTOR;
    public static final NodeSetterImpl c = NodeSetterImpl.SET_MODIFIER;
    public static final NodeSetterImpl d = NodeSetterImpl.SET_LOCALS;
    public static final NodeSetterImpl e = NodeSetterImpl.SET_MEASURE_POLICY;
    public static final NodeSetterImpl f = NodeSetterImpl.SET_KEY_HASH;
}
