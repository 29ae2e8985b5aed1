// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeVerticalTo) under the name app.path.RelativeVerticalNode.
package app.path;

public class RelativeVerticalNode extends androidx.compose.ui.graphics.vector.PathNode {
    public RelativeVerticalNode(float dy) {
        super(dy);
    }
}
