// Stand-in for androidx.compose.ui.graphics.vector.PathNode (VerticalTo) under the name app.path.VerticalNode.
package app.path;

public class VerticalNode extends androidx.compose.ui.graphics.vector.PathNode {
    public VerticalNode(float y) {
        super(y);
    }
}
