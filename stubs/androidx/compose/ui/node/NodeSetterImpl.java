// Stand-in for the androidx.compose.ui.node.ComposeUiNode setters and constructor (only the modifier setter matters here).
package androidx.compose.ui.node;

/**
 * These are named markers only; Compose's setters are functions that write the value onto the
 * node.
 */
public final class NodeSetterImpl implements p1.h, p1.z_2, node.NodeSetter, node.ViewConfiguration, node.LayoutNodeCtor,
        node.NodeFactory {
    public static final NodeSetterImpl CONSTRUCTOR = new NodeSetterImpl("Constructor");
    public static final NodeSetterImpl SET_MODIFIER = new NodeSetterImpl("SetModifier");
    public static final NodeSetterImpl SET_LOCALS = new NodeSetterImpl("SetResolvedCompositionLocals");
    public static final NodeSetterImpl SET_MEASURE_POLICY = new NodeSetterImpl("SetMeasurePolicy");
    public static final NodeSetterImpl SET_KEY_HASH = new NodeSetterImpl("SetCompositeKeyHash");

    public final String name;

    private NodeSetterImpl(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
